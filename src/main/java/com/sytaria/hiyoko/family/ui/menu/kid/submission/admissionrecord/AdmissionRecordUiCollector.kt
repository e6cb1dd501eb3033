/*
 * Drives the admission record screen from several flows, with one collector class reused for each
 * flow and the constructor's caseIndex choosing which branch of emit handles the untyped value.
 * Index 0 takes an id, checks it against two navigation arguments and starts a fetch on the shared
 * view model. Index 1 puts the screen into a read-only pending look. Index 2 toggles the others
 * card. Index 3 unpacks four flags to style the inputs, and any other index shows an error list.
 * Each value is cast without a check, so a flow must be paired with the index that matches its
 * element type or emit throws ClassCastException.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.google.android.material.R.attr
import com.google.android.material.color.MaterialColors
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel
import com.sytaria.hiyoko.family.util.Quadruple
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

// A FlowCollector to handle different types of admission record UI events.
// The `caseIndex` integer determines which logic to run in the `emit` function.
class AdmissionRecordUiCollector(
    private val fragment: AdmissionRecordFragment,
    private val caseIndex: Int
) : FlowCollector<Any> {

    // This function acts as a router that calls a different logic block based on the caseIndex.
    override suspend fun emit(value: Any) {
        // The branch is fixed per instance, so one collector only ever handles one kind of value.
        when (caseIndex) {
            0 -> {
                // Any value that is not a Long throws here, inside the collecting coroutine.
                val kidId = value as Long
                val sharedViewModel =
                    fragment.sharedViewModel
                val passedKidId = fragment.navArgs.kidId
                val familyId =
                    fragment.navArgs.schoolId

                // -1 marks an unset id, so the fetch runs only when all three ids are set.
                if (passedKidId != -1L && familyId != -1L && kidId != -1L) {
                    // Loading is published before the job starts, so observers show progress at
                    // once instead of the previous result.
                    sharedViewModel.uiState.value =
                        KidDataUpdateDetailsSharedViewModel.KidDataUpdateDetailsUiState.KidDataUpdateDetailsUiStateResult.Loading

                    // Cancelling the running fetch keeps a slower, older response from overwriting
                    // the newer one when two ids arrive in quick succession.
                    sharedViewModel.fetchJob?.cancel()
                    sharedViewModel.fetchJob =
                        sharedViewModel.viewModelScope.launch(sharedViewModel.ioDispatcher) {
                            try {
                                val res =
                                    sharedViewModel.kidDataUpdateRequestUseCase.getKidDataUpdateRequestById(
                                        passedKidId,
                                        familyId,
                                        kidId
                                    )
                                sharedViewModel.uiState.value =
                                    KidDataUpdateDetailsSharedViewModel.KidDataUpdateDetailsUiState.KidDataUpdateDetailsUiStateResult.Success(
                                        res
                                    )
                            } catch (e: CancellationException) {
                                // Rethrowing lets the cancel above actually stop the coroutine
                                // instead of being reported as a network failure.
                                throw e
                            } catch (e: Exception) {
                                // On failure uiState is not set here and keeps whatever value it
                                // last held.
                                sharedViewModel.handleNetworkExceptionEvent(e)
                            }
                        }
                } else {
                    sharedViewModel.errorEvent.value = null
                }
            }

            1 -> {
                // Case 1 hides the chevrons and the edit, add and confirm buttons and disables the
                // cards, while the card titles stay enabled.
                val binding = fragment.binding

                binding.ivChevronKid.visibility = View.GONE
                binding.ivChevronOther.visibility = View.GONE
                binding.ivChevronParent.visibility = View.GONE
                binding.ivChevronPickupper.visibility = View.GONE

                binding.btnEditOtherInfo.visibility = View.GONE
                binding.btnEditKidInfo.visibility = View.GONE

                binding.cardKidInfo.isEnabled = false
                binding.tvKidInfo.isEnabled = true

                binding.cardOthersInfo.isEnabled = false
                binding.tvOtherInfo.isEnabled = true

                binding.tvErrorMsg.visibility = View.GONE

                binding.pickupperListNoItemLayout.isEnabled = false
                binding.cardParentInfo.isEnabled = false

                binding.btnConfirmation.visibility = View.GONE
                binding.btnAddParentInfo.visibility = View.GONE
                binding.btnAddPickupperInfo.visibility = View.GONE

                binding.tvSupplementaryText.text =
                    fragment.getString(R.string.message_admission_record_status_pending)

                // The pickupper title is only replaced while the empty-list layout is shown;
                // otherwise its text is left as it was.
                if (binding.pickupperListNoItemLayout.visibility == View.VISIBLE) {
                    binding.tvPickupperInfo.text =
                        fragment.getString(R.string.title_pickupper_information)
                }
            }

            2 -> {
                // The emitted Boolean maps directly to the visibility of the others card: true
                // shows it, false removes it from layout.
                val showKidDeleteBtn = value as Boolean
                fragment.binding.cardOthersInfo.visibility =
                    if (showKidDeleteBtn) View.VISIBLE else View.GONE
            }

            3 -> {
                // Because of type erasure, only the Quadruple type is checked here. A null
                // component throws NullPointerException at the !! on the next lines.
                val quad = value as Quadruple<Boolean, Boolean, Boolean, Boolean>
                val allInputsFilled = quad.first!!
                val isEnteredInfoValid = quad.second!!
                val isNetworkBusy = quad.third!!
                var showEmptyErrorMsg = quad.fourth!!

                // Chevrons are tinted with the theme's colorOnSurface, falling back to black, when
                // the input is valid, and grey_300 when it is not.
                val color = if (isEnteredInfoValid) {
                    MaterialColors.getColor(
                        fragment.requireContext(),
                        attr.colorOnSurface,
                        Color.BLACK
                    )
                } else {
                    ContextCompat.getColor(fragment.requireContext(), R.color.grey_300)
                }

                // These lines restore the confirm and add buttons and the parent and pickupper
                // chevrons hidden by case 1. The edit buttons are not restored here.
                fragment.binding.btnConfirmation.visibility = View.VISIBLE
                fragment.binding.btnAddParentInfo.visibility = View.VISIBLE
                fragment.binding.btnAddPickupperInfo.visibility = View.VISIBLE

                fragment.binding.ivChevronParent.visibility = View.VISIBLE
                fragment.binding.ivChevronPickupper.visibility = View.VISIBLE

                fragment.binding.btnAddParentInfo.isEnabled = isEnteredInfoValid

                fragment.binding.cardKidInfo.isEnabled = isEnteredInfoValid
                fragment.binding.tvKidInfo.isEnabled = isEnteredInfoValid
                // A color filter is used because enabling the card does not restyle the chevron
                // icon.
                fragment.binding.ivChevronKid.setColorFilter(color)

                fragment.binding.cardOthersInfo.isEnabled = isEnteredInfoValid
                fragment.binding.tvOtherInfo.isEnabled = isEnteredInfoValid
                fragment.binding.ivChevronOther.setColorFilter(color)

                fragment.binding.pickupperListNoItemLayout.isEnabled = isEnteredInfoValid
                fragment.binding.cardPickupperInfo.isEnabled = isEnteredInfoValid
                fragment.binding.tvPickupperInfo.isEnabled = isEnteredInfoValid
                fragment.binding.ivChevronPickupper.setColorFilter(color)
                fragment.binding.btnAddPickupperInfo.isEnabled = isEnteredInfoValid

                fragment.binding.tvSupplementaryText.text =
                    fragment.getString(R.string.message_admission_record_supplementary_text)

                // This uses the same empty-list check as case 1, but sets the prompt title instead
                // of the plain one.
                if (fragment.binding.pickupperListNoItemLayout.visibility == View.VISIBLE) {
                    fragment.binding.tvPickupperInfo.text =
                        fragment.getString(R.string.title_enter_pickupper_information)
                }


                fragment.binding.btnConfirmation.isEnabled =
                    isEnteredInfoValid && !allInputsFilled && !isNetworkBusy && showEmptyErrorMsg

                fragment.binding.tvErrorMsg.visibility =
                    if (allInputsFilled) View.VISIBLE else View.GONE
            }

            else -> {
                // The fallback handles every index other than 0 to 3, negatives included. It casts
                // value to List<Error> without checking the element type.
                fragment.showErrors(value as List<Error>)
            }
        }
    }
}
