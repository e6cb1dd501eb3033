/*
 * Handles taps on the confirmation screen, and the actionId passed at construction decides what a
 * tap does. Action 1 submits. It sets the view model's UI state to Loading, builds create/update
 * request parameters from the current confirmation result, and launches a KidMemorySubmitCoroutine
 * in the view model's scope.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataCreateUpdateRequestParams
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryStatus
import kotlinx.coroutines.launch

class ConfirmationClickListener(
    private val fragment: KidMemoryInputDataConfirmationFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Action 0 and every value other than 1 just navigate up.
        when (actionId) {
            0 -> {
                fragment.findNavController().navigateUp()
            }
            1 -> {
                fragment.viewModel.apply {

                    // If no confirmation result is loaded yet, the tap does nothing: no Loading
                    // state is set and no request is made.
                    confirmationResult.value?.let { confirmResult ->
                        uiState.value =
                            KidMemoryInputDataConfirmationViewModel.UiState.ConfirmationOfKidMemoryInputDataResult.Loading
                        // The content fields come only from a KidFamilyProfileUpdate's newContent.
                        // For any other result type, context is null, so postalCode, address,
                        // preEnrollmentStatus and note become null and the three lists become
                        // empty. Missing ids fall back to -1.
                        val context = (confirmResult as? KidFamilyProfileUpdate)?.run {
                            newContent
                        }
                        // Request parameters are built before the coroutine is launched
                        val params = KidMemoryDataCreateUpdateRequestParams(
                            id = confirmationResult.value?.referenceId ?: -1,
                            requestKidId = confirmationResult.value?.updateId ?: -1,
                            schoolId = confirmationResult.value?.schoolId ?: -1,
                            kidId = confirmationResult.value?.kidId ?: -1,
                            status = KidMemoryStatus.PENDING,
                            settingId = selectedKidId.value,
                            postalCode = context?.postalCode,
                            address = context?.address,
                            preEnrollmentStatus = context?.preEnrollmentStatus,
                            note = context?.note,
                            customs = context?.run {
                                kidFamilyCustomProfile
                            } ?: emptyList(),
                            familyMembers = context?.run {
                                familyMembers
                            } ?: emptyList(),
                            pickupers = context?.run {
                                pickupers
                            } ?: emptyList()
                        )
                        // The submission runs in the view model's scope on its dispatcher rather
                        // than in the fragment's. It receives params fixed at this point, so later
                        // changes to confirmationResult do not affect the request.
                        viewModelScope.launch(dispatcher) {
                            KidMemorySubmitCoroutine(
                                viewModel = this@apply,
                                params = params
                            ).execute()
                        }

                    }
                }
            }
            else -> {
                fragment.findNavController().navigateUp()
            }
        }
    }
}
