package com.sytaria.hiyoko.family.ui.timeline

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.launch

class TimelinePagingCollector2(
    private val viewModel: TimelineViewModel,
    private val filters: List<TaggedKidsWithTagName>,
) {
    suspend operator fun invoke(pagingData: PagingData<TimelineEvent>) {
        val mapper = TimelineEventKidMapper(filters)

        // The mapping is lazy, so the filters are applied to each event only as its page loads,
        // not to the whole list here.
        val newPagingData = pagingData.map(mapper::invoke)
        // Setting the value swaps the whole paging stream that the UI collects from.
        viewModel.pagingDataState.value = newPagingData

        // 新しいページングデータを反映した後にフラグをリセットする
        viewModel.viewModelScope.launch {
           ToggleFlagReset(viewModel)()
        }
    }
}
