/*
 * Restarts the survey result load for a new selection of IDs.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import kotlinx.coroutines.launch

// 選択された子どものIDに基づいてデータを取得・表示するためのコールバック
class OnSelectedIdsChanged(
    private val fragment: SurveyListFragment,
) : suspend (SelectedIds) -> Unit {
    override suspend fun invoke(event: SelectedIds) {
        val vm = (fragment.viewModel)
        // Cancelling first keeps one SurveyResultLoader running, so an older selection's load
        // cannot finish after a newer one's.
        vm.kidsLoadJob?.cancel()
        // Launching in viewModelScope lets the load outlive this quickly returning invoke.
        vm.kidsLoadJob = vm.viewModelScope.launch(block = SurveyResultLoader(vm, event))
    }
}
