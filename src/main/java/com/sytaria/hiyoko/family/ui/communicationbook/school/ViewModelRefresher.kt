/*
 * Suspend function passed to collectLatest in CacheSharedCollector; each call refreshes the shared
 * view model.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

class ViewModelRefresher(private val fragment: SchoolCombookFragment) : suspend (Unit) -> Unit {
    override suspend operator fun invoke(unit: Unit) {
        fragment.combookSharedViewModel.refresh()
    }
}
