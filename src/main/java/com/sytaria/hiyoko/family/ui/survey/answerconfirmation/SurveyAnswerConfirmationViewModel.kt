/*
 * Holds one kid's survey confirmation state in three state flows: the submit status, the kid shown
 * in the toolbar, and the answer list. Creating the model starts ReloadCollector at once. submit
 * switches to Loading before it launches SubmitAnswersCollector with the model's own kidId and
 * schoolId, so only the survey id and a context come from the caller.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.vo.survey.SurveyItem
import com.sytaria.hiyoko.shared.domain.common.ObserveCombinedPrefsUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.survey.SubmitSurveyResponseUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Shows the answers of one kid's survey and sends them. */
class SurveyAnswerConfirmationViewModel(
    val kidWithKidIconAndSchoolListUseCase: GetKidUseCase,
    val getSelectedFamilySchoolKidIdsUseCase: ObserveCombinedPrefsUseCase,
    val surveyUseCase: SubmitSurveyResponseUseCase,
    val kidId: Long,
    val schoolId: Long,
) : BaseViewModel() {

    /**
     * The submit status the screen renders: Default before any send, Loading once submit is
     * called, and Success or Error with the errors to show.
     */
    sealed class SurveyAnswerConfirmationUiState {
        data object Default : SurveyAnswerConfirmationUiState()
        data object Loading : SurveyAnswerConfirmationUiState()
        data object Success : SurveyAnswerConfirmationUiState()
        data class Error(val errorList: List<AppError>) : SurveyAnswerConfirmationUiState()
    }

    /**
     * Starts in Default, so the screen shows no progress and no error until the first submit.
     */
    val uiState = MutableStateFlow<SurveyAnswerConfirmationUiState>(SurveyAnswerConfirmationUiState.Default)
    /** The kid shown in the toolbar. */
    val submitResultState = MutableStateFlow<KidWithKidIconAndSchool?>(null)
    val answerList = MutableStateFlow<List<SurveyItem>>(emptyList())

    init {
        // Runs in the view model scope, so it lasts until the model is cleared.
        viewModelScope.launch { ReloadCollector(this@SurveyAnswerConfirmationViewModel)() }
    }

    /**
     * Returns the launched Job, so a caller can wait for or cancel the error action.
     */
    fun showError(errors: List<AppError>) = viewModelScope.launch { ShowErrorAction(this@SurveyAnswerConfirmationViewModel, errors)() }

    fun submit(surveyId: Long, context: Context) {
        // Set synchronously before the launch, so the screen already sees Loading when the
        // collector starts.
        uiState.value = SurveyAnswerConfirmationUiState.Loading
        viewModelScope.launch { SubmitAnswersCollector(this@SurveyAnswerConfirmationViewModel, kidId, surveyId, schoolId, context)() }
    }
}
