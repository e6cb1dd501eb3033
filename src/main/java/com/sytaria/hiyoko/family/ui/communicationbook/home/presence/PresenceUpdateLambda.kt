/*
 * A single Function1 class whose caseId picks one of ten behaviours. Each behaviour casts
 * receiver, argument and the invoke argument to the types that case expects. Cases 0 to 7 feed
 * results into view model or fragment state: survey items, pickup detail, option lookup,
 * documentation or letter loading, the direct-message loading flag, the kid profile update and the
 * timeline reload. Case 8 works on a Handler and every other id cancels a Job. The casts are
 * unchecked, so a caseId paired with values of the wrong types throws.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.documentation.list.DocumentationListViewModel
import com.sytaria.hiyoko.family.ui.documentation.list.LaunchLoadJobsCoroutine
import com.sytaria.hiyoko.family.ui.letter.list.LetterListCollectCoroutine
import com.sytaria.hiyoko.family.ui.letter.list.LetterListViewModel
import com.sytaria.hiyoko.family.ui.menu.directmessage.DirectMessageViewModel
import com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel
import com.sytaria.hiyoko.family.ui.survey.input.SurveyInputViewModel
import com.sytaria.hiyoko.family.ui.timeline.KidTimelineLoader
import com.sytaria.hiyoko.family.ui.timeline.TimelineViewModel
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpperType
import com.sytaria.hiyoko.family.ui.vo.survey.SurveyItem
import com.sytaria.hiyoko.family.util.SurveyUtil
import com.sytaria.hiyoko.shared.domain.classroom.KidBelongsWithClassroom
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfile
import com.sytaria.hiyoko.shared.domain.survey.Question
import com.sytaria.hiyoko.shared.domain.survey.SurveyResponseDraft
import com.sytaria.hiyoko.shared.util.fiscalYearOf
import com.sytaria.hiyoko.shared.util.parseLocalDateTime
import kotlinx.coroutines.Job
import android.os.Handler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalTime

/** Shared single-argument callback; [caseId] selects which behaviour runs. */
class PresenceUpdateLambda(
    val receiver: Any,
    val caseId: Int,
    val argument: Any,
) : Function1<Any?, Any?> {

    /**
     * Takes the list first and the view model second, then stores the model as receiver and the
     * list as argument.
     */
    constructor(list: List<*>, model: BaseViewModel, caseId: Int) : this(model, caseId, list)

    /**
     * The meaning of keyOrValue depends on caseId: it may be an index, a flag, a list, a profile,
     * a throwable or a draft.
     */
    override fun invoke(keyOrValue: Any?): Any? {
        // Any caseId outside 0 to 8 falls to the else branch, which treats receiver as a Job.
        when (caseId) {
            6 -> {
                val surveyInput = receiver as SurveyInputViewModel
                @Suppress("UNCHECKED_CAST")
                val questions = argument as List<Question>
                // Case 6 builds the survey inputs. A null draft means there are no saved
                // responses, so each question gets a fresh item; otherwise SurveyUtil merges the
                // saved responses with the questions.
                val existingItems = keyOrValue as SurveyResponseDraft?
                val items = if (existingItems != null) {
                    SurveyUtil.buildSurveyItems(existingItems.responses, questions)
                } else {
                    // Each fresh item keeps the question's id, required flag, type, text and
                    // options, with empty lists and nulls in the remaining positions.
                    questions.mapIndexed { _, question ->
                        SurveyItem(
                            question.questionId,
                            emptyList(),
                            null,
                            null,
                            emptyList(),
                            question.isRequired,
                            question.questionType,
                            question.question,
                            question.options,
                        )
                    }
                }
                // The observable state and the plain items field both receive the same list, so
                // they stay in step.
                surveyInput.surveyItemsState.value = items
                surveyInput.items = items
            }

            0 -> {
                val presenceFragment = receiver as SubmittedPresenceCombookFragment
                // Case 0 treats keyOrValue as a position in the pickupers list; an index outside
                // that list throws IndexOutOfBoundsException.
                val index = (keyOrValue as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                val pickupers = argument as List<UserPickUpperIdWithRelationShip>
                val selectedPerson = pickupers[index]
                val vm = presenceFragment.pickupDetailViewModel
                val state = vm.selectedDetailState
                // Pickup time falls back to 18:00 when none is set yet
                val updated = when (selectedPerson) {
                    is UserPickUpperIdWithRelationShip.User -> {
                        // An existing detail is copied so that fields not listed here survive, and
                        // its pickup time is kept when it is set. With no detail yet, a fresh
                        // PickUpDetail is built. For a User, pickupUserId takes the selected id
                        // and pickuperId is set to -1L.
                        state.value
                            ?.let {
                                it.copy(
                                    pickuperType = PickUpperType.USER,
                                    pickuperId = -1L,
                                    pickupUserId = selectedPerson.id,
                                    pickuperFirstName = selectedPerson.firstName,
                                    pickuperLastName = selectedPerson.lastName,
                                    pickupTime = it.pickupTime ?: LocalTime.of(18, 0),
                                )
                            } ?: PickUpDetail(
                            pickuperType = PickUpperType.USER,
                            pickuperId = -1L,
                            pickupUserId = selectedPerson.id,
                            pickuperFirstName = selectedPerson.firstName,
                            pickuperLastName = selectedPerson.lastName,
                            pickupTime = LocalTime.of(18, 0),
                        )
                    }

                    is UserPickUpperIdWithRelationShip.PickUpper -> {
                        // Mirror of the User branch: pickuperId takes the selected id and
                        // pickupUserId is set to -1L.
                        state.value?.let {
                            it.copy(
                                pickuperType = PickUpperType.PICKUPER,
                                pickuperId = selectedPerson.id,
                                pickupUserId = -1L,
                                pickuperFirstName = selectedPerson.firstName,
                                pickuperLastName = selectedPerson.lastName,
                                pickupTime = it.pickupTime ?: LocalTime.of(18, 0),
                            )
                        } ?: PickUpDetail(
                            pickuperType = PickUpperType.PICKUPER,
                            pickuperId = selectedPerson.id,
                            pickupUserId = -1L,
                            pickuperFirstName = selectedPerson.firstName,
                            pickuperLastName = selectedPerson.lastName,
                            pickupTime = LocalTime.of(18, 0),
                        )
                    }
                }
                // The state is written once, after the when, so each selection replaces the whole
                // detail in a single update.
                state.value = updated
            }

            1 -> {
                // Case 1 maps a position to its element in argument and forwards that element to
                // the function held in receiver, returning that function's result. For example,
                // index 2 with the list [a, b, c] returns receiver(c).
                val index = (keyOrValue as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                val option = argument as List<Any?>
                @Suppress("UNCHECKED_CAST")
                return (receiver as Function1<Any?, Any?>).invoke(option[index])
            }

            // Case 2 acts only on a true flag. With false, or with an empty kid list, nothing is
            // launched. Only the first kid is used, and a kid without a school passes -1L as the
            // school id.
            2 -> if (keyOrValue as Boolean) {
                @Suppress("UNCHECKED_CAST")
                val kidData = (argument as List<KidWithKidIconAndSchool>).firstOrNull()
                if (kidData != null) {
                    val schoolId = kidData.school?.id ?: -1L
                    val vm = receiver as DocumentationListViewModel
                    // The load runs in the view model's scope, so it is cancelled when the view
                    // model is cleared.
                    vm.viewModelScope.launch(
                        block = LaunchLoadJobsCoroutine(vm, kidData.kidFamilyId, schoolId, kidData.kidId)
                    )
                }
            }

            // Case 3 keeps the same guard and first-kid rule as case 2, but the work goes to the
            // letter list view model.
            3 -> if (keyOrValue as Boolean) {
                @Suppress("UNCHECKED_CAST")
                val kidData = (argument as List<KidWithKidIconAndSchool>).firstOrNull()
                if (kidData != null) {
                    val schoolId = kidData.school?.id ?: -1L
                    val vm = receiver as LetterListViewModel
                    vm.viewModelScope.launch(
                        block = { LetterListCollectCoroutine(vm, kidData.kidId, schoolId, kidData.kidFamilyId) }
                    )
                }
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val kidDataList = keyOrValue as List<KidBelongsWithClassroom>
                val kidData = argument as KidWithKidIconAndSchool
                val dm = receiver as DirectMessageViewModel
                val today = LocalDate.now()
                // Case 4 keeps a kid only if its classroom's school id equals the selected kid's
                // school id, and its classroom year equals the current fiscal year from
                // fiscalYearOf. A classroom with no school id also matches when the selected kid
                // has no school.
                val filteredKids = kidDataList
                    .filter { it.classroom?.classSchoolId == kidData.school?.id }
                    .filter {
                        val classroom = it.classroom
                        classroom != null && fiscalYearOf(today.month, today.year) == classroom.year
                    }
                // When no kid sits in a current-year class, loading is switched off.
                if (filteredKids.isEmpty()) {
                    dm.isLoading.value = false
                } else {
                    // Otherwise the same-school entry with the highest classroom year is picked,
                    // with a missing year counted as -1. Its graduation date then sets the flag.
                    // For example, with years 2022 and 2023 the 2023 entry wins, and a graduation
                    // date before today sets isLoading to false.
                    val filtered = kidDataList.filter {
                        it.classroom?.classSchoolId == kidData.school?.id
                    }.maxByOrNull { it.classroom?.year ?: -1 }
                    val d = filtered?.belongs?.graduationDate?.let {
                        parseLocalDateTime(it)
                    }?.toLocalDate()
                    // No graduation date, or one not yet passed
                    val loading = d == null || d >= today
                    dm.isLoading.value = loading
                }
                // The list comes back exactly as it was passed in, not the filtered one.
                return kidDataList
            }

            5 -> Unit.also {
                // Case 5 merges the received profile into the existing update through
                // withNewContent. It then marks the UI state Success and publishes the merged
                // update.
                val kidFamilyProfile = keyOrValue as KidFamilyProfile
                val vm = receiver as KidDataUpdateDetailsSharedViewModel
                val kidFamilyProfileUpdate = argument as KidFamilyProfileUpdate
                val resultKidFamilyProfileUpdate =
                    kidFamilyProfileUpdate.withNewContent(kidFamilyProfile)

                vm.kidDataUpdateDetailsUiState.value =
                    KidDataUpdateDetailsSharedViewModel.KidDataUpdateDetailsUiState.KidDataUpdateDetailsUiStateResult.Success
                vm.kidFamilyProfileUpdateState.value = resultKidFamilyProfileUpdate
            }

            7 -> {
                val timeline = receiver as TimelineViewModel
                @Suppress("UNCHECKED_CAST")
                val kidList = keyOrValue as List<KidWithKidIconAndSchool>
                // An empty kid list leaves the timeline untouched.
                if (kidList.isNotEmpty()) {
                    val userState = argument as SelectedIds
                    // Kids are first narrowed to the selected school. Because of that, the school
                    // == null branch below can only match when the selected schoolId is null too.
                    val kidInThisSchool = kidList.filter { it.school?.id == userState.schoolId }
                    val kid = kidInThisSchool.firstOrNull {
                        if (it.school == null) {
                            it.kidId == userState.kidId
                        } else {
                            it.kidId == userState.kidId && it.school?.id == userState.schoolId
                        }
                    }
                    // The news state is reset with the matching kid, or null when none matches,
                    // before any reload starts.
                    timeline.newsState.value = Triple(null, kid, userState.familyId)
                    kid?.let {
                        timeline.isRefreshing.value = true
                        // The previous news job is cancelled so it does not keep running alongside
                        // the new load. The new job is stored in newsJob so the next call can
                        // cancel it.
                        timeline.newsJob?.cancel()
                        timeline.newsJob = timeline.viewModelScope.launch(
                            block = { KidTimelineLoader(timeline, userState.familyId, kid) }
                        )
                    }
                }
            }

            // Case 8 drops any pending posts of the Runnable in argument from the Handler in
            // receiver.
            8 -> Unit.also {
                @Suppress("UNUSED_VARIABLE")
                val e = keyOrValue as Throwable?
                val runnable = argument as Runnable
                (receiver as Handler).removeCallbacks(runnable)
            }

            else -> {
                // Default branch: an active job is cancelled with a CancellationException naming the
                // collector; a job that is already inactive is left alone.
                @Suppress("UNUSED_VARIABLE")
                val e = keyOrValue as Throwable?
                val job = receiver as Job
                if (job.isActive) {
                    val collector = argument as FlowCollector<*>
                    job.cancel(CancellationException(collector.toString()))
                }
            }
        }
        // Every case that does not return early yields Unit, and so do cases 2 and 3 when their
        // flag is false.
        return Unit
    }
}
