/*
 * Turns a single-argument call into one of many view-model actions, so one class can serve as the
 * success or error callback for many fold calls. The callbackIndex fixed at construction picks a
 * branch: 0 to 28, or the else branch for any other index. Each branch casts the argument and the
 * held receiver to the types it expects. It then either writes a state holder's value directly or
 * launches a coroutine in the receiver's viewModelScope, sometimes on that view model's own
 * dispatcher. The arity, name, signature and flags are only passed to the FunctionReferenceImpl
 * base and play no part in choosing the branch. A mismatched index and receiver fails with
 * ClassCastException when invoked.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.mapper.UserRelationshipWithKidMapper
import com.sytaria.hiyoko.family.ui.mapper.combook.PickupperMapper
import com.sytaria.hiyoko.family.ui.common.uistate.CommonUiState
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataRequestSharedViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidFamilyProfileSettingsSharedViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection.SubmissionKidSelectionViewModel
import com.sytaria.hiyoko.family.ui.menu.parents.list.ParentListViewModel
import com.sytaria.hiyoko.family.ui.menu.pickupper.AddPickupperViewModel
import com.sytaria.hiyoko.family.ui.menu.pickupper.list.PickupperListViewModel
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentAccountRegisterViewModel
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentSchoolSelectionViewModel
import com.sytaria.hiyoko.family.ui.registration.kid.KidRegistrationDataViewModel
import com.sytaria.hiyoko.family.ui.registration.kid.RegistrationCodeUiState
import com.sytaria.hiyoko.family.ui.registration.kid.SchoolRegistrationCodeViewModel
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting
import com.sytaria.hiyoko.shared.domain.paymentaccount.RegistrationParam
import com.sytaria.hiyoko.shared.domain.pickupper.PickUpper
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKidAndUserDetail
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection.LoadKidWithIcon
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

// Bound member reference; callbackIndex selects which view-model member is invoked.
class RemarkDispatcher(
    arity: Int,
    private val receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val callbackIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Returns whatever the chosen branch evaluates to: the launched Job for launch branches, Unit
     * for branches ending in an assignment, and the helper's own result for branches that delegate
     * to a static helper.
     */
    override fun invoke(arg0: Any?): Any? {
        return when (callbackIndex) {

            // Runs SaveKidMemoryDataUpdate on the view model's ioDispatcher instead of
            // viewModelScope's default dispatcher; SaveRemarkCoroutine uses this index for its
            // successful update.
            0 -> {
                val update = arg0 as KidMemoryDataUpdate
                val viewModel = receiver as KidMemoryRemarksViewModel
                viewModel.viewModelScope.launch(
                    viewModel.ioDispatcher
                ) { SaveKidMemoryDataUpdate(viewModel, update) }
            }

            // SaveRemarkFallbackCoroutine uses this index as its first fold callback; the list is
            // passed on, with unchecked elements, to the static saveRemarks helper.
            1 -> {
                val list = arg0 as List<*>
                KidMemoryRemarksViewModel.saveRemarks(receiver as KidMemoryRemarksViewModel, list)
            }

            // Same launch as index 0, so the success path of SaveRemarkFallbackCoroutine ends in
            // the same save as SaveRemarkCoroutine's.
            2 -> {
                val update = arg0 as KidMemoryDataUpdate
                val viewModel = receiver as KidMemoryRemarksViewModel
                viewModel.viewModelScope.launch(
                    viewModel.ioDispatcher
                ) { SaveKidMemoryDataUpdate(viewModel, update) }
            }

            // Indices 3 and 4 both forward the list to KidDataRequestSharedViewModel.handleError.
            3 -> {
                val list = arg0 as List<*>
                KidDataRequestSharedViewModel.handleError(
                    receiver as KidDataRequestSharedViewModel,
                    list
                )
            }

            4 -> {
                val list = arg0 as List<*>
                KidDataRequestSharedViewModel.handleError(
                    receiver as KidDataRequestSharedViewModel,
                    list
                )
            }

            // Indices 5 and 6 replace uiState with an Error result wrapping the list, with no
            // coroutine involved.
            5 -> {
                val list = arg0 as List<*>
                (receiver as
                    KidDataUpdateDetailsSharedViewModel).uiState.value =
                    KidDataUpdateDetailsSharedViewModel.KidDataUpdateDetailsUiState.KidDataUpdateDetailsUiStateResult.Error(
                        list
                    )
            }

            6 -> {
                val list = arg0 as List<*>
                (receiver as
                    KidDataUpdateDetailsSharedViewModel).uiState.value =
                    KidDataUpdateDetailsSharedViewModel.KidDataUpdateDetailsUiState.KidDataUpdateDetailsUiStateResult.Error(
                        list
                    )
            }

            // Launches the profile-settings save on the view model's own dispatcher, with the list
            // as its input.
            7 -> {
                val list = arg0 as List<*>
                val viewModel = receiver as KidFamilyProfileSettingsSharedViewModel
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher
                ) { SaveKidFamilyProfileSettingsContinuation(viewModel, list) }
            }

            // Publishes the received setting straight to profileSettingState.
            8 -> {
                val setting = arg0 as KidFamilyProfileSetting
                (receiver as
                    KidFamilyProfileSettingsSharedViewModel).profileSettingState.value = setting
            }

            // Indices 9 and 11 both pass the list to launchKidSelectionUpdate.
            9 -> {
                val list = arg0 as List<*>
                SubmissionKidSelectionViewModel.launchKidSelectionUpdate(
                    receiver as SubmissionKidSelectionViewModel,
                    list
                )
            }

            // Accepts any Number and widens it, so a boxed Int 7 or Long 7 both become familyId 7L
            // before LoadKidWithIcon runs on the view model's dispatcher.
            10 -> {
                val familyId = (arg0 as Number).toLong()
                val viewModel = receiver as SubmissionKidSelectionViewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    LoadKidWithIcon(viewModel, familyId)
                }
            }

            11 -> {
                val list = arg0 as List<*>
                SubmissionKidSelectionViewModel.launchKidSelectionUpdate(
                    receiver as SubmissionKidSelectionViewModel,
                    list
                )
            }

            // No dispatcher is passed, so EmitKidList runs on viewModelScope's default dispatcher.
            12 -> {
                val list = arg0 as List<*>
                val viewModel = receiver as SubmissionKidSelectionViewModel
                viewModel.viewModelScope.launch { EmitKidList(viewModel, list) }
            }

            // Indices 13, 15 and 16 all cast the list to List<AppError> and call refreshParents;
            // because of generic erasure, a wrong element type only surfaces when an element is
            // read.
            13 -> {
                val list = arg0 as List<*>
                (receiver as ParentListViewModel).refreshParents(list as List<AppError>)
            }

            // Stores the widened family id in familyIdState, using the same Number-to-Long step as
            // index 10.
            14 -> {
                val id = (arg0 as Number).toLong()
                (receiver as ParentListViewModel).familyIdState.value = id
            }

            15 -> {
                val list = arg0 as List<*>
                (receiver as ParentListViewModel).refreshParents(list as List<AppError>)
            }

            16 -> {
                val list = arg0 as List<*>
                (receiver as ParentListViewModel).refreshParents(list as List<AppError>)
            }

            17 -> {
                // Maps every domain relationship to its UI form first, then assigns the whole list
                // in a single write; an empty input publishes an empty list.
                val dataList = arg0 as List<UserRelationshipWithKidAndUserDetail>
                val target = (receiver as ParentListViewModel).userRelationshipsState
                val mapped = dataList.map { UserRelationshipWithKidMapper.toUserRelationshipWithKid(it) }
                target.value = mapped
            }

            // Emits creation errors from a coroutine on viewModelScope's default dispatcher.
            18 -> {
                val list = arg0 as List<*>
                val viewModel = receiver as AddPickupperViewModel
                viewModel.viewModelScope.launch { CreateErrorEmitter(viewModel, list) }
            }

            19 -> {
                val list = arg0 as List<*>
                val viewModel = receiver as PickupperListViewModel
                viewModel.viewModelScope.launch {
                    PickupperListEmitter(viewModel, list)
                }
            }

            // Identical to index 19: both launch PickupperListEmitter with the list.
            20 -> {
                val list = arg0 as List<*>
                val viewModel = receiver as PickupperListViewModel
                viewModel.viewModelScope.launch {
                    PickupperListEmitter(viewModel, list)
                }
            }

            // Converts each PickUpper with PickupperMapper.toVoPickupper and assigns the full list
            // to pickuppersState in one write.
            21 -> {
                val dataList = arg0 as List<PickUpper>
                val target = (receiver as PickupperListViewModel).pickuppersState
                val mapped = dataList.map { PickupperMapper.toVoPickupper(it) }
                target.value = mapped
            }

            // Emits the payment-registration error list from a coroutine launched without a
            // dispatcher argument.
            22 -> {
                val errors = arg0 as List<*>
                val viewModel = receiver as PaymentAccountRegisterViewModel
                viewModel.viewModelScope.launch {
                    EmitErrorList(viewModel, errors)
                }
            }

            // Sends the registration request on the view model's dispatcher rather than
            // viewModelScope's default one.
            23 -> {
                val param = arg0 as RegistrationParam
                val viewModel = receiver as PaymentAccountRegisterViewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    SendRegistrationRequest(viewModel, param)
                }
            }

            // Indices 24 and 25 both set the school-selection uiState to CommonUiState.Error
            // holding the list.
            24 -> {
                val list = arg0 as List<*>
                (receiver as
                    PaymentSchoolSelectionViewModel).uiState.value =
                    CommonUiState.Error(list)
            }

            25 -> {
                val list = arg0 as List<*>
                (receiver as
                    PaymentSchoolSelectionViewModel).uiState.value =
                    CommonUiState.Error(list)
            }

            // Widens the id as index 10 does, then runs PaymentSettingUpdateContinuation on the
            // view model's dispatcher.
            26 -> {
                val id = (arg0 as Number).toLong()
                val viewModel = receiver as PaymentSchoolSelectionViewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    PaymentSettingUpdateContinuation(
                        viewModel,
                        id
                    )
                }
            }

            // Emits kid-registration errors in a coroutine launched without a dispatcher argument.
            27 -> {
                val errors = arg0 as List<*>
                val viewModel = receiver as KidRegistrationDataViewModel
                viewModel.viewModelScope.launch { KidErrorEmitter(viewModel, errors) }
            }

            // Stores the Family object itself as uiState, with no wrapping state type.
            28 -> {
                val family = arg0 as Family
                (receiver as
                    KidRegistrationDataViewModel).uiState.value = family
            }

            else -> {
                // Reached for any index outside 0 to 28, negative ones included; it expects a
                // SchoolRegistrationCodeViewModel receiver and publishes an Error validity result
                // with the list cast to List<AppError>.
                val list = arg0 as List<*>
                (receiver as
                    SchoolRegistrationCodeViewModel).uiState.value =
                    RegistrationCodeUiState.ValidityResult.Error(list as List<AppError>)
            }
        }
    }
}
