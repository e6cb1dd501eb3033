/*
 * Runs SelectedFamilyCollector each time the fragment's view lifecycle reaches the given state and
 * cancels it when the lifecycle drops below that state.
 */
package com.sytaria.hiyoko.family.ui.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnLifecycleSelectedFamilyCollector (
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val menuFragment: MenuFragment
) {
    suspend operator fun invoke (){
        fragment.viewLifecycleOwner.repeatOnLifecycle (state) {
            SelectedFamilyCollector(menuFragment)()
        }
    }
}
