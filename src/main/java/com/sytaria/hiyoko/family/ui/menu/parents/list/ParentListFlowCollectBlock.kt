/*
 * Feeds every error list from refreshEvents to the error branch of the UI collector.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list

class ParentListFlowCollectBlock(private val thisRef: ParentListFragment) { suspend fun run() {
    thisRef.parentListViewModel.refreshEvents.collect(ParentListUiCollector(0, thisRef))
} }
