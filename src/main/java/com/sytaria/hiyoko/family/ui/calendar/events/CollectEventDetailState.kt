/*
 * Renders each detail ui state through a collector bound to this fragment.
 */
package com.sytaria.hiyoko.family.ui.calendar.events

// 詳細情報を受信したらUIコンポーネントに反映する
suspend fun CalendarEventDetailFragment.collectEventDetailState() {
    eventDetailViewModel.uiState.collect(
        EventDetailStateCollector(this)
    )
}
