/*
 * Routes a single-argument callback to one of five kid memory view models, chosen by callbackIndex
 * and by the receiver bound at construction. Index 0 targets the confirmation view model, 1–7 the
 * kid info view model, 8–17 the parent info view model, 18–28 the pickupper info view model, and
 * any other index the remarks view model. Field-input branches first store the new text in the
 * view model's field and then set or launch its validation, so the field holds the latest input
 * even when validation finishes later on the view model's dispatcher. Result branches publish an
 * Error or Success ui state, or hand the value to a helper on the parent info or remarks view
 * model.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.confirmation

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo.KidMemoryKidInfoViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo.ValidateNameLengthJob
import com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo.KidMemoryParentInfoViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo.ResetLoadingAndSaveUpdate
import com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo.KidMemoryPickupperInfoViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks.KidMemoryRemarksViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/** Bound function reference to the input and result handlers of the kid memory view models. */
class KidMemoryConfirmationCallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val callbackIndex: Int    // Selects which handler this reference invokes
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Dispatches on callbackIndex; each branch casts value and boundReceiver to the types that index expects,
     * so a mismatched index and receiver throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = dispatch(p1)

    /**
     * Most branches return Unit. Branches 8–17 and the else branch instead return whatever their
     * helper or launch call returns, so indices 11 and 13 return the launched Job.
     */
    fun dispatch(value: Any?): Any? {
        return when (callbackIndex) {
            0 -> {
                // The cast throws ClassCastException for anything but a KidMemoryDataUpdate, yet
                // the update itself is not stored; only the Success state is published.
                val kidMemoryDataUpdate = value as KidMemoryDataUpdate
                (boundReceiver as KidMemoryInputDataConfirmationViewModel).uiState.value =
                    KidMemoryInputDataConfirmationViewModel.UiState.ConfirmationOfKidMemoryInputDataResult.Success
                Unit
            }
            1 -> {
                val postcode = value as String
                val viewModel = boundReceiver as KidMemoryKidInfoViewModel
                // The raw postcode is stored before it is checked, so the field shows exactly what
                // was typed even when it is invalid.
                viewModel.postCode.value = postcode

                // Accepts exactly seven ASCII digits with no separator. For example, "1234567"
                // clears the error, while "123-4567" or "123456" sets error_post_code_invalid. The
                // pattern is compiled again on every call.
                val isValidPostcode = Pattern.compile("^[0-9]{7}\$").matcher(postcode).matches()

                if (isValidPostcode) {
                    // Null marks the postcode as valid; otherwise the state holds the string
                    // resource id of the error.
                    viewModel.postCodeState.value = null
                } else {
                    viewModel.postCodeState.value = R.string.error_post_code_invalid
                }
                Unit
            }
            2 -> {
                val address = value as String
                val viewModel = boundReceiver as KidMemoryKidInfoViewModel
                viewModel.address.value = address
                // Validation runs asynchronously in viewModelScope on the view model's dispatcher,
                // so it is cancelled with the view model and may finish after this call returns.
                // The address is passed with bounds 1 and 100 and with addressState as the state
                // to update.
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = ValidateNameLengthJob(address, 1, 100, viewModel.addressState, R.string.error_address_invalid_length, null)
                )
                Unit
            }
            3 -> {
                val preEnrollmentStatus = value as String
                val viewModel = boundReceiver as KidMemoryKidInfoViewModel
                viewModel.preEnrollmentStatus.value = preEnrollmentStatus
                // This follows the same pattern as index 2, but with bounds 1 and 300 and the
                // pre-enrollment status state and error resource.
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = ValidateNameLengthJob(preEnrollmentStatus, 1, 300, viewModel.preEnrollmentStatusState, R.string.error_pre_enrollment_status_invalid_length, null)
                )
                Unit
            }
            4 -> {
                // The cast to List<String> below is unchecked, so element types are not verified
                // here. A non-String element fails only when it is read as a String.
                val errors = value as List<*>
                (boundReceiver as KidMemoryKidInfoViewModel).uiState.value =
                    KidMemoryKidInfoViewModel.UiState.KidMemoryKidInfoResult.Error(errors as List<String>)
                Unit
            }
            5 -> {
                val updatedKidMemoryData = value as KidMemoryDataUpdate
                (boundReceiver as KidMemoryKidInfoViewModel).uiState.value =
                    KidMemoryKidInfoViewModel.UiState.KidMemoryKidInfoResult.Success(updatedKidMemoryData)
                Unit
            }
            // Indices 6 and 7 publish exactly as indices 4 and 5 do.
            6 -> {
                val errors = value as List<*>
                (boundReceiver as KidMemoryKidInfoViewModel).uiState.value =
                    KidMemoryKidInfoViewModel.UiState.KidMemoryKidInfoResult.Error(errors as List<String>)
                Unit
            }
            7 -> {
                val updatedKidMemoryData = value as KidMemoryDataUpdate
                (boundReceiver as KidMemoryKidInfoViewModel).uiState.value =
                    KidMemoryKidInfoViewModel.UiState.KidMemoryKidInfoResult.Success(updatedKidMemoryData)
                Unit
            }
            // Within 8–17, every even index passes the error list to launchFamilyMembersUpdate.
            // The odd indices hand the update to launchDataUpdate, except 11 and 13.
            8 -> {
                val errors = value as List<*>
                KidMemoryParentInfoViewModel.launchFamilyMembersUpdate(boundReceiver as KidMemoryParentInfoViewModel, errors)
            }
            9 -> {
                val updatedKidMemoryData = value as KidMemoryDataUpdate
                KidMemoryParentInfoViewModel.launchDataUpdate(boundReceiver as KidMemoryParentInfoViewModel, updatedKidMemoryData)
            }
            10 -> {
                val errors = value as List<*>
                KidMemoryParentInfoViewModel.launchFamilyMembersUpdate(boundReceiver as KidMemoryParentInfoViewModel, errors)
            }
            11 -> {
                val updatedKidMemoryData = value as KidMemoryDataUpdate
                val viewModel = boundReceiver as KidMemoryParentInfoViewModel
                // Instead of calling launchDataUpdate, this branch launches
                // ResetLoadingAndSaveUpdate directly in viewModelScope on the view model's
                // dispatcher and returns the resulting Job.
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = ResetLoadingAndSaveUpdate(viewModel, updatedKidMemoryData, null)
                )
            }
            12 -> {
                val errors = value as List<*>
                KidMemoryParentInfoViewModel.launchFamilyMembersUpdate(boundReceiver as KidMemoryParentInfoViewModel, errors)
            }
            13 -> {
                val updatedKidMemoryData = value as KidMemoryDataUpdate
                val viewModel = boundReceiver as KidMemoryParentInfoViewModel
                // This branch is identical to index 11.
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = ResetLoadingAndSaveUpdate(viewModel, updatedKidMemoryData, null)
                )
            }
            14 -> {
                val errors = value as List<*>
                KidMemoryParentInfoViewModel.launchFamilyMembersUpdate(boundReceiver as KidMemoryParentInfoViewModel, errors)
            }
            15 -> {
                val updatedKidMemoryData = value as KidMemoryDataUpdate
                KidMemoryParentInfoViewModel.launchDataUpdate(boundReceiver as KidMemoryParentInfoViewModel, updatedKidMemoryData)
            }
            16 -> {
                val errors = value as List<*>
                KidMemoryParentInfoViewModel.launchFamilyMembersUpdate(boundReceiver as KidMemoryParentInfoViewModel, errors)
            }
            17 -> {
                val updatedKidMemoryData = value as KidMemoryDataUpdate
                KidMemoryParentInfoViewModel.launchDataUpdate(boundReceiver as KidMemoryParentInfoViewModel, updatedKidMemoryData)
            }
            18 -> {
                val pickupperName = value as String
                val viewModel = boundReceiver as KidMemoryPickupperInfoViewModel
                viewModel.pickupperName.value = pickupperName
                // Each pickupper text branch stores the value, then calls validateField with the
                // value, the state to update, two numeric bounds and an error resource. Here the
                // bounds are 1 and 50.
                viewModel.validateField(pickupperName, viewModel.pickupperOrderState, 1, 50, R.string.error_user_name_invalid_length)
                Unit
            }
            19 -> {
                val pickupperKana = value as String
                val viewModel = boundReceiver as KidMemoryPickupperInfoViewModel
                viewModel.pickupperKana.value = pickupperKana
                viewModel.validateField(pickupperKana, viewModel.pickupperIdState, 1, 50, R.string.error_user_name_invalid_length)
                Unit
            }
            20 -> {
                val pickupperPhone = value as String
                val viewModel = boundReceiver as KidMemoryPickupperInfoViewModel
                viewModel.pickupperPhone.value = pickupperPhone
                // This branch targets errorState, with the same bounds and error resource as
                // indices 18 and 19.
                viewModel.validateField(pickupperPhone, viewModel.errorState, 1, 50, R.string.error_user_name_invalid_length)
                Unit
            }
            21 -> {
                val pickupperAddress = value as String
                val viewModel = boundReceiver as KidMemoryPickupperInfoViewModel
                viewModel.pickupperAddress.value = pickupperAddress
                viewModel.validateField(pickupperAddress, viewModel.validationState, 1, 50, R.string.error_user_name_invalid_length)
                Unit
            }
            22 -> {
                val pickupperPostalCode = value as String
                val viewModel = boundReceiver as KidMemoryPickupperInfoViewModel
                viewModel.pickupperPostalCode.value = pickupperPostalCode
                // This is the same seven-digit check as index 1, but the result goes to
                // confirmationState. For example, "7654321" yields null, while "76543210" yields
                // error_post_code_invalid.
                val isValidPostalCode = Pattern.compile("^[0-9]{7}\$").matcher(pickupperPostalCode).matches()
                if (isValidPostalCode) {
                    viewModel.confirmationState.value = null
                } else {
                    viewModel.confirmationState.value = R.string.error_post_code_invalid
                }
                Unit
            }
            23 -> {
                val pickupperMemo = value as String
                val viewModel = boundReceiver as KidMemoryPickupperInfoViewModel
                viewModel.pickupperMemo.value = pickupperMemo
                // The bounds widen to 1 and 100, and the error resource becomes
                // error_address_invalid_length.
                viewModel.validateField(pickupperMemo, viewModel.saveResult, 1, 100, R.string.error_address_invalid_length)
                Unit
            }
            24 -> {
                val pickupperEmail = value as String
                val viewModel = boundReceiver as KidMemoryPickupperInfoViewModel
                viewModel.pickupperEmail.value = pickupperEmail
                // The bounds here are 10 and 13, reported with error_phone_number_invalid_length
                // into phoneNumberFlow.
                viewModel.validateField(pickupperEmail, viewModel.phoneNumberFlow, 10, 13, R.string.error_phone_number_invalid_length)
                Unit
            }
            25 -> {
                // Unlike the kid info branches, the list goes to Error without a cast to
                // List<String>.
                val error = value as List<*>
                (boundReceiver as KidMemoryPickupperInfoViewModel).uiState.value =
                    KidMemoryPickupperInfoViewModel.KidMemoryPickupperInfoUiState.PickupperResult.Error(error)
                Unit
            }
            26 -> {
                val kidMemoryDataUpdate = value as KidMemoryDataUpdate
                (boundReceiver as KidMemoryPickupperInfoViewModel).uiState.value =
                    KidMemoryPickupperInfoViewModel.KidMemoryPickupperInfoUiState.PickupperResult.Success(kidMemoryDataUpdate)
                Unit
            }
            // Indices 27 and 28 publish exactly as indices 25 and 26 do.
            27 -> {
                val errors = value as List<*>
                (boundReceiver as KidMemoryPickupperInfoViewModel).uiState.value =
                    KidMemoryPickupperInfoViewModel.KidMemoryPickupperInfoUiState.PickupperResult.Error(errors)
                Unit
            }
            28 -> {
                val kidMemoryDataUpdate = value as KidMemoryDataUpdate
                (boundReceiver as KidMemoryPickupperInfoViewModel).uiState.value =
                    KidMemoryPickupperInfoViewModel.KidMemoryPickupperInfoUiState.PickupperResult.Success(kidMemoryDataUpdate)
                Unit
            }
            else -> {
                // Every index above 28 lands here, so value must be a List and boundReceiver a
                // KidMemoryRemarksViewModel.
                val error = value as List<*>
                // Negative indices also reach this branch, since the when has no lower bound
                // check.
                KidMemoryRemarksViewModel.saveRemarks(boundReceiver as KidMemoryRemarksViewModel, error)
            }
        }
    }
}
