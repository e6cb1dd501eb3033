/*
 * Applies a saved combook to the view model by publishing the mapped value and Success, then
 * sending a Draft state through kidRequests. It submits at once if the request was final and named
 * no kids.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.mapper.combook.PresenceCombookMapper
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook
import kotlinx.coroutines.launch

internal class PresenceCombookSaver2(
    private val viewModel: PresenceCombookViewModel,
    private val combook: PresenceCombook
) {

    suspend fun save() {
        // save must only run after requestParam is set; null fails with IllegalStateException.
        val param = viewModel.requestParam ?: error("requestParam should be set")
        // A null draft flag counts as a draft, so the message is shown and no automatic submit
        // follows.
        val isDraft = when (param) {
            is RequestParam.Create -> param.param.presenceCombook.draft
            is RequestParam.Update -> param.param.presenceCombook.draft
        } ?: true
        val combookVo = PresenceCombookMapper.toVoPresenceCombook(combook)

        viewModel.presenceCombook.value = combookVo
        viewModel.uiState.value = PresenceCombookUiState.Success
        viewModel.kidRequests.send(
            PresenceCombookState.Draft(
                shouldShowMessage = isDraft,
                presenceCombookId = combookVo.presenceCombookId
            )
        )

        val hasKidIds = when (param) {
            is RequestParam.Create -> param.param.kidIds.isNotEmpty()
            is RequestParam.Update -> param.param.kidIds.isNotEmpty()
        }
        // 下書きではなく対象の園児もいない場合はそのまま送信する
        if (!isDraft && !hasKidIds) {
            // Submission runs in its own coroutine on the view model's dispatcher, so save returns
            // without waiting for it.
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                PresenceCombookSubmitter(viewModel).submit()
            }
        }
    }
}
