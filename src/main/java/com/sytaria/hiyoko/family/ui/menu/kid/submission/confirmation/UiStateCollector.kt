/*
 * Applies each UiState to the confirmation fragment. A single Unit placeholder in loadingAdapter
 * shows the loading row during Loading, and submitting null removes it in every other state. On
 * Success it navigates to the submission-completed screen with the school, kid and family ids from
 * args, and on Error it hands the error list to showErrors.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation

import com.sytaria.hiyoko.family.ui.menu.kid.submission.value
import com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation.KidMemoryInputDataConfirmationViewModel.UiState
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ext.navigateSafely
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(private val fragment: KidMemoryInputDataConfirmationFragment) :
    FlowCollector<UiState> {

    override suspend fun emit(state: UiState) {
        when(state) {
            is UiState.Default -> {
                fragment.loadingAdapter.submitList(null)
            }
            // 処理中
            is UiState.ConfirmationOfKidMemoryInputDataResult.Loading -> {
                fragment.loadingAdapter.submitList(listOf(Unit))
            }
            // データ更新完了
            is UiState.ConfirmationOfKidMemoryInputDataResult.Success -> {
                // The loading row is removed before navigating, so the spinner does not remain if
                // this view is shown again.
                fragment.loadingAdapter.submitList(null)
                val args = fragment.args.value
                fragment.findNavController().navigateSafely(
                    ActionToKidMemoryDataSubmissionCompletedFragment(args.schoolId, args.kidId, args.familyId)
                )
            }
            // Error発生
            is UiState.ConfirmationOfKidMemoryInputDataResult.Error -> {
                fragment.loadingAdapter.submitList(null)
                fragment.showErrors(state.errorList)
            }
        }
    }
}
