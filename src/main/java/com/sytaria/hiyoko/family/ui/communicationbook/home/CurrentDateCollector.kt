/*
 * Passes each current-date emission to the handler's kind-0 branch, which labels the date button.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

internal suspend fun HomeCombookFragment.collectCurrentDate() {
    homeCombookViewModel.currentDate.collect(FragmentEventHandler(this, 0))
}
