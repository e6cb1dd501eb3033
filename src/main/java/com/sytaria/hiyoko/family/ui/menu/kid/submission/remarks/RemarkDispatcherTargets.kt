/*
 * Thin adapters for RemarkDispatcher branches: each takes loosely typed arguments, casts lists to
 * their element type and forwards the call to a view model or to the function of the same name in
 * another package. Those calls are fully qualified, or go through an import alias, because a bare
 * call with the same name would resolve to the function here and call itself. The list casts do
 * not check elements, so a wrong element fails only where the target uses it.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidFamilyProfileSettingsSharedViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.saveProfileSettingErrors
import com.sytaria.hiyoko.family.ui.registration.kid.KidErrorEmitter as emitKidErrors
import com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection.SubmissionKidSelectionViewModel
import com.sytaria.hiyoko.family.ui.menu.pickupper.AddPickupperViewModel
import com.sytaria.hiyoko.family.ui.menu.pickupper.list.PickupperListViewModel
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentAccountRegisterViewModel
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentSchoolSelectionViewModel
import com.sytaria.hiyoko.family.ui.registration.kid.KidRegistrationDataViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.paymentaccount.RegistrationParam

// What each RemarkDispatcher index calls, under the names its branches use.

suspend fun SaveKidMemoryDataUpdate(viewModel: KidMemoryRemarksViewModel, update: com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate) =
    viewModel.saveKidMemoryDataUpdate(update)

/**
 * Suspends until saveProfileSettingErrors returns for the given view model.
 */
@Suppress("UNCHECKED_CAST")
suspend fun SaveKidFamilyProfileSettingsContinuation(viewModel: KidFamilyProfileSettingsSharedViewModel, errors: List<*>) =
    saveProfileSettingErrors(viewModel, errors as List<AppError>)

/**
 * Returns selectedProfile itself, under the name the dispatcher uses.
 */
val KidFamilyProfileSettingsSharedViewModel.profileSettingState get() = selectedProfile

/**
 * The fully qualified target shares this function's name; without the package prefix the call
 * would recurse into itself.
 */
@Suppress("UNCHECKED_CAST")
suspend fun EmitKidList(viewModel: SubmissionKidSelectionViewModel, kids: List<*>) =
    com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection.EmitKidList(viewModel, kids as List<KidWithKidIconAndSchool>)

/**
 * Not suspending: it builds the pickupper package's emitter and calls emit on it right away.
 */
@Suppress("UNCHECKED_CAST")
fun CreateErrorEmitter(viewModel: AddPickupperViewModel, errors: List<*>) =
    com.sytaria.hiyoko.family.ui.menu.pickupper.CreateErrorEmitter(viewModel, errors as List<AppError>).emit()

/**
 * Builds the pickupper list's emitter and invokes it as a suspending function.
 */
@Suppress("UNCHECKED_CAST")
suspend fun PickupperListEmitter(viewModel: PickupperListViewModel, errors: List<*>) =
    com.sytaria.hiyoko.family.ui.menu.pickupper.list.PickupperListEmitter(viewModel, errors as List<AppError>)()

/**
 * The errors go straight to showError of the payment account view model.
 */
@Suppress("UNCHECKED_CAST")
fun EmitErrorList(viewModel: PaymentAccountRegisterViewModel, errors: List<*>) = viewModel.showError(errors as List<AppError>)

/**
 * Forwards the registration parameter unchanged.
 */
fun SendRegistrationRequest(viewModel: PaymentAccountRegisterViewModel, param: RegistrationParam) = viewModel.handleRegistrationParam(param)

/**
 * Passes the id through to getPaymentSettingWithSchoolAndKidsList.
 */
fun PaymentSettingUpdateContinuation(viewModel: PaymentSchoolSelectionViewModel, id: Long) = viewModel.getPaymentSettingWithSchoolAndKidsList(id)

/**
 * emitKidErrors is the imported KidErrorEmitter under another name, which lets this function reuse
 * the name KidErrorEmitter without calling itself.
 */
@Suppress("UNCHECKED_CAST")
suspend fun KidErrorEmitter(viewModel: KidRegistrationDataViewModel, errors: List<*>) = viewModel.emitKidErrors(errors as List<AppError>)

/**
 * Returns family itself, under the name the dispatcher reads.
 */
val KidRegistrationDataViewModel.uiState get() = family
