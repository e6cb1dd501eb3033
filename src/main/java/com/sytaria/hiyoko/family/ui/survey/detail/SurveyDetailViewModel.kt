/*
 * Loads one survey for the detail screen and publishes it as uiState, which starts at Loading. On
 * creation it first checks the documentation read state for surveyId. A deleted document yields
 * Deleted; otherwise the survey is fetched by id, or as the kid's survey when surveyId is -1, and
 * a non-null result yields Success. Failures are written to errors, and a collector started in
 * init turns any non-null list into an Error state.
 */
package com.sytaria.hiyoko.family.ui.survey.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredLong
import com.sytaria.hiyoko.shared.domain.documentation.ReadStateUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.survey.Survey
import com.sytaria.hiyoko.shared.domain.survey.SurveyUseCase
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType
import com.sytaria.hiyoko.shared.result.onFailure
import com.sytaria.hiyoko.shared.result.onSuccess
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SurveyDetailViewModel @AssistedInject constructor(
    val kidWithKidIconAndSchoolListUseCase: GetKidUseCase,
    val surveyUseCase: SurveyUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    @Assisted("surveyId") val surveyId: Long,
    @Assisted("familyId") val familyId: Long,
    @Assisted("kidId") val kidId: Long,
    @Assisted("schoolId") val schoolId: Long,
    val getLoggedInUserIdUseCase: ObserveStoredLong,
    val documentationUseCase: ReadStateUseCase,
) : BaseViewModel() {

    /**
     * Written from the IO load coroutine and from the errors collector; as a StateFlow it keeps
     * only the latest state, which the fragment receives whenever it starts collecting.
     */
    val uiState = MutableStateFlow<SurveyDetailUiState>(SurveyDetailUiState.Loading)
    /**
     * Set only together with a Success state, so it stays null until a survey has loaded; the
     * fragment's answer button reads it.
     */
    var currentSurvey: Survey? = null
    /**
     * Null means no error; both load failures write here instead of setting uiState directly.
     */
    val errors = MutableStateFlow<List<Any>?>(null)
    /** The kid shown in the toolbar (KidLoader fills it, SurveyDetailFlowCollector draws it). */
    val selectedKid = MutableStateFlow<com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool?>(null)

    init {
        // Because errors is a StateFlow, a failure written before this collector starts is still
        // received as its current value.
        viewModelScope.launch {
            errors.collectLatest { models ->
                // On error, emit to UI
                models?.let { showError(models) }
            }
        }

        viewModelScope.launch(ioDispatcher) {
            documentationUseCase.invoke(
                ReadStateUseCase.Params(
                    documentationId = surveyId,
                    changeReceivedErrorFlow = errors,
                ),
            )
                .onSuccess { documentationAndSubmissionStatus ->
                    // Document already deleted
                    if (documentationAndSubmissionStatus.isDocumentationDeleted) {
                        uiState.update { SurveyDetailUiState.Deleted }
                    } else {
                        // A surveyId of -1 means no specific survey, so the kid's survey is
                        // fetched instead.
                        val surveyDetailResult = if (surveyId != -1L) {
                            surveyUseCase.getSurveyDetail(surveyId)
                        } else {
                            surveyUseCase.getKidSurvey(kidId)
                        }

                        surveyDetailResult
                            .onSuccess { survey ->
                                if (survey != null) {
                                    // A successful result with a null survey sets nothing, so
                                    // uiState stays Loading.
                                    currentSurvey = survey
                                    uiState.value = SurveyDetailUiState.Success(survey)
                                }
                            }
                            .onFailure { listErrors ->
                                errors.value = listErrors
                            }
                    }
                }
                .onFailure { listErrors ->
                    errors.value = listErrors
                }
        }
    }

    // Handles the timeline event that opened this survey on the IO dispatcher
    fun initForEventType(eventType: TimelineEventType) {
        // The result is not awaited, and this call runs independently of the load started in init.
        viewModelScope.launch(ioDispatcher) {
            documentationUseCase.markTimelineEventRead(familyId, kidId, schoolId, surveyId, eventType)
        }
    }

    fun showError(errorList: List<Any>) {
        // The companion Error(List<Any>) keeps only AppError entries, so other error objects are
        // dropped; an empty list still produces an Error state.
        uiState.value = SurveyDetailUiState.Error(errorList)
    }

    companion object {
        // Creates the view model with the navigation arguments
        fun provideFactory(
            assistedFactory: SurveyDetailViewModelFactory,
            surveyId: Long,
            familyId: Long,
            kidId: Long,
            schoolId: Long,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds a SurveyDetailViewModel, so the
            // unchecked cast holds only when that class is requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(surveyId, familyId, kidId, schoolId) as T
        }
    }
}
