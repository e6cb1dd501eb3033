/*
 * Tags each timeline event with one kid's details and publishes the result through
 * pagingDataState, then starts ToggleFlagReset.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEvent
import kotlinx.coroutines.launch

/**
 * 読み込んだタイムラインの各イベントに園児情報を付けて ViewModel に渡す。
 * @param pagingData 抜き出すデータのソース
 * @param viewModel ステイト保持を行うViewModel
 * @param kid タイムラインの対象となる園児の情報をまとめたデータクラス
 */
fun TimelinePagingCollector(
    pagingData: PagingData<TimelineEvent>,
    viewModel: TimelineViewModel,
    kid: KidWithKidIconAndSchool,
) {
    // The mapping is lazy: KidEventMapper runs for an event only when the pages are read, and
    // every event gets the same kid.
    viewModel.pagingDataState.value =
        pagingData.map {
            KidEventMapper(
                event = it,
                kidInfo = kid,
            )
        }

    // Launching in viewModelScope lets this function return at once, and the reset keeps running
    // even if the caller's coroutine is cancelled.
    viewModel.viewModelScope.launch {
        ToggleFlagReset(viewModel)
    }
}
