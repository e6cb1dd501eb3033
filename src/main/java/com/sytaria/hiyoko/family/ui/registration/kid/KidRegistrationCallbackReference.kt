/*
 * Routes a single-argument callback to one of many view model actions, picked by the caseIndex
 * given at construction. Each branch casts the receiver to one specific view model and the
 * argument to the type that branch expects. It then writes state directly, launches a coroutine in
 * that view model's scope, or calls one of its methods. The casts are not checked against
 * caseIndex, so a receiver or argument of the wrong type for an index fails with
 * ClassCastException.
 */
package com.sytaria.hiyoko.family.ui.registration.kid

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.registration.kid.classsroomselection.KidClassSelectionViewModel
import com.sytaria.hiyoko.family.ui.registration.kid.confirmation.AddKidUiState
import com.sytaria.hiyoko.family.ui.registration.kid.confirmation.KidRegistrationConfirmationViewModel
import com.sytaria.hiyoko.family.ui.registration.parent.CheckMissingInfoViewModel
import com.sytaria.hiyoko.family.ui.registration.parent.InitialCurrentUserViewModel
import com.sytaria.hiyoko.family.ui.registration.school.NurseryKidRegistrationDataViewModel
import com.sytaria.hiyoko.family.ui.registration.school.NurserySchoolRegistrationCodeViewModel
import com.sytaria.hiyoko.family.ui.registration.school.classroomselection.NurseryKidClassSelectionViewModel
import com.sytaria.hiyoko.family.ui.registration.school.confirmation.NurseryKidRegistrationConfirmationViewModel
import com.sytaria.hiyoko.family.ui.survey.answerconfirmation.SurveyAnswerConfirmationViewModel
import com.sytaria.hiyoko.family.ui.survey.input.SurveyInputViewModel
import com.sytaria.hiyoko.family.ui.survey.list.SurveyListViewModel
import com.sytaria.hiyoko.family.ui.timeline.TimelineSystemNewsViewModel
import com.sytaria.hiyoko.family.ui.timeline.TimelineViewModel
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.kid.Kid
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.launch

// Bound function reference shared by several view models; caseIndex selects the referenced member.
class KidRegistrationCallbackReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val caseIndex: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * The result is whatever the branch evaluates to: the Job for branches ending in launch, Unit
     * for plain assignments, or the called method's return value. Any index outside 0 to 28 falls
     * to else, which does the same as 28.
     */
    override fun invoke(p0: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // A star-projected cast checks only that the value is a Pair, not its element
                // types.
                val output = p0 as Pair<*, *>
                with(receiver as SchoolRegistrationCodeViewModel) {
                    viewModelScope.launch {
                        // Success is stored before the event is emitted, so a collector reacting
                        // to the event already finds it in uiState.
                        uiState.value = RegistrationCodeUiState.ValidityResult.Success(output)
                        events.emit(Unit)
                    }
                }
            }
            1 -> {
                val classes = p0 as List<*>
                with(receiver as KidClassSelectionViewModel) {
                    // Both writes run in one coroutine on the view model's dispatcher, so loading
                    // the classes also resets error to No.
                    viewModelScope.launch(dispatcher) {
                        allClasses.value = classes
                        error.value = ClassSelectionError.No
                    }
                }
            }
            2 -> {
                val isChecked = p0 as Boolean
                with(receiver as KidClassSelectionViewModel) {
                    viewModelScope.launch(dispatcher) {
                        // isJumping simply mirrors the flag, e.g. true when the box is checked.
                        isJumping.value = isChecked
                    }
                }
            }
            3 -> {
                val errorList = p0 as List<*>
                (receiver as KidRegistrationConfirmationViewModel).uiState.value =
                    AddKidUiState.Error(errorList)
                // Unit is needed because an assignment is not an expression in Kotlin, so the
                // branch would otherwise have no value.
                Unit
            }
            4 -> {
                val kid = p0 as Kid
                with(receiver as KidRegistrationConfirmationViewModel) {
                    viewModelScope.launch {
                        // Loading is published before save suspends, so it covers the whole save
                        // until fold replaces it with Error or SaveSuccess.
                        uiState.value = AddKidUiState.Loading
                        // On success the value passed to onSuccess goes to addKidId before
                        // SaveSuccess is set, so observers of SaveSuccess run after the id is
                        // recorded.
                        kidRepository.save(kid).fold(
                            onError = { uiState.value = AddKidUiState.Error(it) },
                            onSuccess = {
                                authTokenRepository.addKidId(it)
                                uiState.value = AddKidUiState.SaveSuccess
                            }
                        )
                    }
                }
            }
            5 -> (receiver as CheckMissingInfoViewModel).launchCheck(p0 as List<*>)
            // Indexes 6, 8, 9 and 11 all forward the list unchanged to postUsersEvent.
            6 -> (receiver as InitialCurrentUserViewModel).postUsersEvent(p0 as List<*>)
            // usersState is overwritten on the calling thread, with no coroutine.
            7 -> {
                (receiver as InitialCurrentUserViewModel).usersState.value = p0 as List<*>
                Unit
            }
            8 -> (receiver as InitialCurrentUserViewModel).postUsersEvent(p0 as List<*>)
            9 -> (receiver as InitialCurrentUserViewModel).postUsersEvent(p0 as List<*>)
            10 -> {
                // Going through Number accepts either an Int or a Long, e.g. 42 becomes 42L.
                val userId = (p0 as Number).toLong()
                (receiver as InitialCurrentUserViewModel).apply {
                    // The selected id is stored before the lookup starts, so it stays set even
                    // when the lookup fails.
                    selectedUserIdState.value = userId
                    viewModelScope.launch(ioDispatcher) {
                        // users.value is read when the coroutine runs on ioDispatcher, not when
                        // invoke is called. A match goes to loadFamilies and a failure goes to
                        // checkingJob's authenticationError.
                        users.value.extracting(userId).fold(
                            onSuccess = ::loadFamilies,
                            onFailure = checkingJob::authenticationError
                        )
                    }
                }
                // apply returns the view model, so Unit keeps invoke from returning it.
                Unit
            }
            11 -> (receiver as InitialCurrentUserViewModel).postUsersEvent(p0 as List<*>)
            // The id is normalised to Long in the same way as in case 10.
            12 -> {
                (receiver as InitialCurrentUserViewModel).selectedFamilyIdState.value = (p0 as Number).toLong()
                Unit
            }
            13 -> {
                val errorList = p0 as List<*>
                with(receiver as NurseryKidRegistrationDataViewModel) {
                    viewModelScope.launch {
                        // The errors go out as a one-shot ShowError event and are not kept in
                        // state.
                        events.emit(DataInputEvent.ShowError(errorList))
                    }
                }
            }
            14 -> {
                (receiver as NurseryKidRegistrationDataViewModel).family.value = p0 as Family
                Unit
            }
            // The school package's RegistrationCodeUiState is written out in full because the
            // unqualified name here refers to the type used in case 0.
            15 -> {
                (receiver as NurserySchoolRegistrationCodeViewModel).uiState.value =
                    com.sytaria.hiyoko.family.ui.registration.school.RegistrationCodeUiState.ValidityResult.Error(
                        p0 as List<Exception>
                    )
                Unit
            }
            16 -> {
                val output = p0 as Pair<*, *>
                with(receiver as NurserySchoolRegistrationCodeViewModel) {
                    viewModelScope.launch {
                        // The Pair is forwarded unchanged as a ValidationSuccess event, and
                        // uiState is left as it is.
                        events.emit(Events.ValidationSuccess(output))
                    }
                }
            }
            17 -> {
                val errorList = p0 as List<*>
                with(receiver as NurseryKidClassSelectionViewModel) {
                    viewModelScope.launch(dispatcher) {
                        // selectionError turns the list into the value stored in error.
                        error.value = selectionError(errorList)
                    }
                }
            }
            18 -> {
                val isChecked = p0 as Boolean
                with(receiver as NurseryKidClassSelectionViewModel) {
                    viewModelScope.launch(dispatcher) {
                        isJumping.value = isChecked
                    }
                }
            }
            // The type is written out in full because the imported AddKidUiState is the one from
            // the kid confirmation package used in cases 3 and 4.
            19 -> {
                (receiver as NurseryKidRegistrationConfirmationViewModel).uiState.value =
                    com.sytaria.hiyoko.family.ui.registration.school.confirmation.AddKidUiState.Error(
                        p0 as List<Exception>
                    )
                Unit
            }
            // As in case 4, the result of save is inspected: KidSaveSuccess is emitted only when
            // save succeeds, and an error result is published as an Error state.
            20 -> {
                val kid = p0 as Kid
                with(receiver as NurseryKidRegistrationConfirmationViewModel) {
                    viewModelScope.launch {
                        // Unlike case 4, no Loading state is set before save.
                        kidRepository.save(kid).fold(
                            onError = {
                                uiState.value =
                                    com.sytaria.hiyoko.family.ui.registration.school.confirmation.AddKidUiState.Error(it)
                            },
                            onSuccess = { events.emit(Events.KidSaveSuccess) }
                        )
                    }
                }
            }
            21 -> (receiver as SurveyAnswerConfirmationViewModel).launchAnswerSubmission(p0 as List<*>)
            22 -> (receiver as SurveyInputViewModel).showErrors(p0 as List<Exception>)
            // Indexes 23 and 24 both pass the list to updateKids.
            23 -> (receiver as SurveyListViewModel).updateKids(p0 as List<Kid>)
            24 -> (receiver as SurveyListViewModel).updateKids(p0 as List<Kid>)
            // Cases 25 and 26 replace uiState with a new state that holds only the errors, and
            // return Unit instead of the Job.
            25 -> {
                val errorList = p0 as List<Exception>
                with(receiver as TimelineSystemNewsViewModel) {
                    viewModelScope.launch {
                        uiState.value = TimelineSystemNewsUiState(error = errorList)
                    }
                }
                Unit
            }
            26 -> {
                val errorList = p0 as List<Exception>
                with(receiver as TimelineSystemNewsViewModel) {
                    viewModelScope.launch {
                        uiState.value = TimelineSystemNewsUiState(error = errorList)
                    }
                }
                Unit
            }
            27 -> {
                val attendances = p0 as List<*>
                with(receiver as TimelineViewModel) {
                    viewModelScope.launch {
                        // copy keeps every other field and replaces only currentAttendanceState,
                        // starting from the value current when the coroutine runs.
                        uiState.value = uiState.value.copy(currentAttendanceState = attendances)
                    }
                }
            }
            28 -> (receiver as TimelineViewModel).launchFamilyTimelineLoad(p0 as List<*>)
            else -> (receiver as TimelineViewModel).launchFamilyTimelineLoad(p0 as List<*>)
        }
    }
}
