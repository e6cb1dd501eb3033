/*
 * Passes each selected family to ToolbarFamilyUpdater; collectLatest cancels an unfinished update
 * when a newer family arrives.
 */
package com.sytaria.hiyoko.family.ui.menu

import kotlinx.coroutines.flow.collectLatest

class SelectedFamilyCollector(private val menuFragment: MenuFragment){
    suspend operator fun invoke (){
        with (menuFragment){
            menuViewModel.selectedFamilyFlow.collectLatest {
                ToolbarFamilyUpdater(menuFragment)(it)
            }
        }
    }
}
