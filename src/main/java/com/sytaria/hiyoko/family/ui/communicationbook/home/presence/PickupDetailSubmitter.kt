/*
 * Sends the selected pickup detail to the server and reports progress through pickupChangeUiState:
 * LOADING first, then SUCCESS through pickupDetailSender, or errors through showError.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.mapper.combook.PickUpDetailMapper
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceParams
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

internal suspend fun PickupDetailViewModel.submitPickupDetail(
    kidId: Long,
    classroomId: Long
) {
    pickupChangeUiState.value = PickupChangeUiState.LOADING
    // selectedDetailState must be non-null here or the !! throws; a saved detail keeps its own id
    // and other fields, taking only pickuper and time from the selection before mapping to the
    // domain type.
    val targetDetail = selectedDetailState.value!!.let { selectedDetail ->
        // 保存済みのお迎え詳細があれば、選択中の内容をそこへ反映する
        canSaveState.value.first?.copy(
            pickuperId = selectedDetail.pickuperId,
            pickuperType = selectedDetail.pickuperType,
            pickupUserId = selectedDetail.pickupUserId,
            pickupTime = selectedDetail.pickupTime
        ) ?: selectedDetail
    }.let { PickUpDetailMapper.toDomainPickUpDetail(it) }

    // The school id is the one of the combook's loaded settings.
    val presenceParams = PresenceParams(
        presenceCombookId = kidId,
        schoolId = combookSettings.value.combookSettingSchoolId,
        homeCombookId = classroomId,
        pickupDetails = targetDetail
    )

    // On Failure this function never sets pickupChangeUiState, so it stays LOADING unless
    // showError changes it.
    when (val result = presenceUseCase.executeWithDispatcher(presenceParams)) {
        is Failure -> showError(result.errors)
        is Success -> pickupDetailSender(this, result.data)
    }
}

/** The change reached the server: the submitted screen hides its progress and reloads the combook. */
@Suppress("UNUSED_PARAMETER")
internal fun pickupDetailSender(viewModel: PickupDetailViewModel, data: Any?) {
    // The response data is ignored; only the SUCCESS state is set.
    viewModel.pickupChangeUiState.value = PickupChangeUiState.SUCCESS
}
