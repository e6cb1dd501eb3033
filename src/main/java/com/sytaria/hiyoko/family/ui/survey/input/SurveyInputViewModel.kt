/*
 * Holds the answer state of one survey for one school and kid; the three ids arrive through an
 * assisted factory. surveyItemsState carries the current answers. saveSurveyDraft turns them into
 * responses, stores them through the draft use case, and on success keeps a snapshot in items.
 * One-off events go through rendezvous channels exposed as flows, which the fragment reads under
 * the names commonSelectedKidState and surveyInputUiState. Instances are created through
 * provideFactory, which wraps the injected assisted factory.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.vo.survey.SurveyItem
import com.sytaria.hiyoko.family.util.SurveyUtil
import com.sytaria.hiyoko.shared.domain.common.ObserveCombinedPrefsUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.survey.SurveyResponseDraft
import com.sytaria.hiyoko.shared.domain.survey.SurveyResponseDraftParams
import com.sytaria.hiyoko.shared.domain.survey.SaveSurveyResponseDraftUseCase
import com.sytaria.hiyoko.shared.domain.survey.SurveyResponseDraftUseCase
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SurveyInputViewModel @AssistedInject constructor(
    val dispatcher: CoroutineDispatcher,
    val kidWithKidIconAndSchoolListUseCase: GetKidUseCase,
    val getSelectedFamilySchoolKidIdsUseCase: ObserveCombinedPrefsUseCase,
    private val surveyResponseUseCase: SaveSurveyResponseDraftUseCase,
    val surveyDraftUseCase: SurveyResponseDraftUseCase,
    @Assisted("surveyId") val surveyId: Long,
    @Assisted("schoolId") val schoolId: Long,
    @Assisted("kidId") val kidId: Long
) : BaseViewModel() {

    /**
     * saveSurveyDraft only ever sends DraftSaved.
     */
    sealed class SurveyInputUiState {
        object Loading : SurveyInputUiState()
        object Default : SurveyInputUiState()
        data class Error(val errorList: List<AppError>) : SurveyInputUiState()
        object Success : SurveyInputUiState()
        object DraftSaved : SurveyInputUiState()
    }

    /**
     * Channel() with no capacity is a rendezvous channel: send suspends until a receiver takes the
     * value, and receiveAsFlow hands each value to one collector only.
     */
    val draftSavedChannel = Channel<SurveyInputUiState>()
    val draftSavedFlow = draftSavedChannel.receiveAsFlow()

    /**
     * Starts empty, so a save before any items arrive stores a draft with no responses.
     */
    val surveyItemsState = MutableStateFlow<List<SurveyItem>>(emptyList())

    /**
     * Whether leaving needs the draft dialog (answers changed since the last save); send suspends
     * until the fragment collects.
     */
    val errorChannel = Channel<Boolean>()
    val errorFlow = errorChannel.receiveAsFlow()

    // Items as of the last successful draft save
    var items: List<SurveyItem> = emptyList()

    /**
     * Null until the kid is loaded.
     */
    val errorMessageState = MutableStateFlow<KidWithKidIconAndSchool?>(null)

    init {
        // Follows the selected ids and loads the kid shown in the toolbar.
        viewModelScope.launch { ErrorEventCollector(this@SurveyInputViewModel)() }
    }

    fun showError(errors: List<AppError>) {
        // Launched on the injected dispatcher rather than the scope's default.
        viewModelScope.launch(dispatcher) {
            sendErrors(this@SurveyInputViewModel, errors)
        }
    }

    fun saveSurveyDraft(context: Context, save: Boolean = false) {
        viewModelScope.launch(dispatcher) {
            // Each item becomes a list of responses that flatMap joins; for example, items giving
            // 2 and 3 responses yield 5.
            val responses = surveyItemsState.value.flatMap {
                SurveyUtil.toSurveyResponses(it, context, true)
            }
            when (val result = surveyResponseUseCase.executeWithDispatcher(
                SurveyResponseDraftParams(
                    SurveyResponseDraft(surveyId, schoolId, kidId, responses),
                )
            )) {
                is Success<*> -> {
                    // The value is read again after the save returns, and that list becomes the
                    // saved snapshot.
                    items = surveyItemsState.value
                    // This send suspends until the fragment collects surveyInputUiState.
                    if (save) draftSavedChannel.send(SurveyInputUiState.DraftSaved)
                }
                is Failure -> showError(result.errors)
            }
        }
    }

    /**
     * Delegates to SendingStateToggler and suspends until it finishes.
     */
    suspend fun toggleSendingState() = SendingStateToggler(this)()

    /** The selected kid shown in the toolbar (the fragment's name for errorMessageState). */
    val commonSelectedKidState get() = errorMessageState

    /** One-off states of the screen, such as DraftSaved. */
    val surveyInputUiState get() = draftSavedFlow

    companion object {
        /**
         * Builds a ViewModelProvider.Factory that closes over the ids and delegates each create
         * call to SurveyInputViewModelFactory2.
         */
        fun provideFactory(
            factory: SurveyInputViewModelFactory,
            surveyId: Long,
            schoolId: Long,
            kidId: Long
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return SurveyInputViewModelFactory2(factory, surveyId, kidId, schoolId).create(modelClass)
                }
            }
        }

        // The injected factory under its assisted-factory type.
        fun provideFactory(factory: Factory, surveyId: Long, schoolId: Long, kidId: Long): ViewModelProvider.Factory =
            provideFactory(factory as SurveyInputViewModelFactory, surveyId, schoolId, kidId)
    }
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("surveyId") surveyId : Long,
            @Assisted("schoolId") schoolId: Long,
            @Assisted("kidId") kidId: Long
        ): SurveyInputViewModel
    }
}
