/*
 * Maps each event of incoming timeline paging data with mapEventToKidBundle against the filters
 * given at construction, stores the result in the view model's pagingDataState, then starts
 * ToggleFlagReset.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEvent
import kotlinx.coroutines.launch

class TimelinePagingCollector2(
    private val viewModel: TimelineViewModel,
    private val filters: List<KidWithKidIconAndSchool>,
) {
    suspend operator fun invoke(pagingData: PagingData<TimelineEvent>) {

        val newPagingData = pagingData.map { mapEventToKidBundle(it, filters) }
        viewModel.pagingDataState.value = newPagingData

        // 新しいページングデータを反映した後にフラグをリセットする
        viewModel.viewModelScope.launch {
           // Runs in viewModelScope, so invoke returns without awaiting the reset.
           ToggleFlagReset(viewModel)
        }
    }
}
