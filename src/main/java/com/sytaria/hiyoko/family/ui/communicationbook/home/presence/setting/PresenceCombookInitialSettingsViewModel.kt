/*
 * Holds the presence combook being edited (presenceCombookState), the settings that define its
 * rows (settingsState) and a screen state (uiState) for the fragment. combinedStateFlow pairs the
 * first two, so the fragment reads both from one value. Loads, saves and resets run in
 * viewModelScope, most of them on the injected dispatcher. Every failed use-case result goes
 * through handleError into an Error uiState, and a success sets Saved or Reset.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookAndSettings
import com.sytaria.hiyoko.family.ui.vo.combook.PresenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetPhotoAtHomeUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.InsertPresenceUseCase
import com.sytaria.hiyoko.family.ui.mapper.combook.PresenceCombookMapper
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookIdDeleteParams
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookParams
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookRequest
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettingsParams
import com.sytaria.hiyoko.shared.result.Success
import com.sytaria.hiyoko.shared.result.successOr
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.TogglePresenceUseCase
import com.sytaria.hiyoko.shared.domain.kid.AddKidToClassroomUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class PresenceCombookInitialSettingsViewModel @Inject internal constructor(
    internal val dispatcher: CoroutineDispatcher,
    internal val kidWithKidIconAndSchoolListUseCase: GetKidUseCase,
    internal val presenceCombookSettingUseCase: InsertPresenceUseCase,
    internal val kidWithClassroomsUseCase: AddKidToClassroomUseCase,
    internal val saveInitialSettingUseCase: PresenceCombookUseCase,
    internal val presenceCombookInitialSettingUseCase: TogglePresenceUseCase,
    internal val resetInitialSettingsUseCase: GetPhotoAtHomeUseCase
) : BaseViewModel() {

    /**
     * The kid whose settings these are, as the kid load (loadPresenceSettingsCoroutine) finds it; the toolbar shows it.
     */
    val savedKidIdState: MutableStateFlow<com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool?> = MutableStateFlow(null)

    /**
     * Starts empty; it is replaced when the settings load finishes.
     */
    internal val settingsState: MutableStateFlow<PresenceCombookSettings> =
        MutableStateFlow(PresenceCombookSettings())
    val presenceCombookState: MutableStateFlow<PresenceCombook> =
        MutableStateFlow(PresenceCombook())
    /**
     * Starts as Loading, so the fragment shows its progress bar until a load, save, reset or error
     * sets another state.
     */
    val uiState: MutableStateFlow<CombookInitialSettingUiState> =
        MutableStateFlow(CombookInitialSettingUiState.Loading)

    /**
     * Emits a new pair whenever either source changes; the combine runs on dispatcher. Until the
     * first combined value arrives, the value is a pair of empty defaults. WhileSubscribed keeps
     * the upstream running for FLOW_SUBSCRIPTION_TIMEOUT after the last collector stops.
     */
    val combinedStateFlow: StateFlow<PresenceCombookAndSettings> =
        combine(
            presenceCombookState,
            settingsState
        ) { presenceCombook, settings ->
            PresenceCombookAndSettings(presenceCombook, settings)
        }.flowOn(dispatcher).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            PresenceCombookAndSettings(
                PresenceCombook(),
                PresenceCombookSettings()
            )
        )

    fun fetchPresenceCombookSetting(familyId: Long, kidId: Long, schoolId: Long) {
        viewModelScope.launch(dispatcher) {
            // Replaces settingsState with the settings the call returns.
            settingsState.value = presenceCombookSettingUseCase(familyId, kidId, schoolId)
        }
    }

    fun checkExistedInitialSetting(familyId: Long, kidId: Long, schoolId: Long) {
        // Runs on viewModelScope's default dispatcher, the main thread, unlike the fetch, save and
        // reset, which pass dispatcher.
        viewModelScope.launch {
            val initialSetting = presenceCombookInitialSettingUseCase(familyId, kidId, schoolId)
            // A null result means no initial setting exists, and
            // presenceCombookState keeps its empty default.
            if (initialSetting == null) {
            } else {
                presenceCombookState.value = initialSetting
            }
        }
    }

    fun saveInitialSetting(familyId: Long, kidId: Long, schoolId: Long) {
        viewModelScope.launch(dispatcher) {
            // Saves presenceCombookState as it is when the coroutine reads it. A failure goes to
            // handleError, and a success sets Saved, which the fragment answers by leaving the
            // screen.
            saveInitialSettingUseCase(familyId, kidId, schoolId, presenceCombookState.value).fold(::handleError) { uiState.value = CombookInitialSettingUiState.Saved }
        }
    }

    /**
     * Passes -1L as the family id.
     */
    fun resetSettings() = resetSettings(-1L)

    fun updateSupperContent(comment: String?) {
        // copy keeps every other field and replaces only supperContent.
        presenceCombookState.value = presenceCombookState.value.copy(supperContent = comment)
    }

    fun updateBreakfastContent(comment: String?) {
        presenceCombookState.value = presenceCombookState.value.copy(breakfastContent = comment)
    }

    fun resetSettings(familyId: Long) {
        viewModelScope.launch(dispatcher) {
            // Deletes the combook that has the current presenceCombookId.
            val deleted = resetInitialSettingsUseCase.executeWithDispatcher(PresenceCombookIdDeleteParams(presenceCombookState.value.presenceCombookId))
            // Once the saved values are gone, the form shows the defaults again.
            deleted.fold(::handleError) {
                // The form is cleared before Reset is set, so the fragment pops back with the
                // defaults already in place.
                presenceCombookState.value = PresenceCombook()
                uiState.value = CombookInitialSettingUiState.Reset
            }
        }
    }

    fun reportErrors(errorList: List<*>): Job =
        viewModelScope.launch {
            // Each error is turned into text with toString.
            uiState.value = CombookInitialSettingUiState.Error(errorList.map { it.toString() })
        }

    /**
     * The settings of fetchPresenceCombookSetting: InitPresenceSettings (given the family, the kid and the school, as the
     * entry's classroom lookup reads them) finds the kid's classroom of this school year at the school, asks for that
     * classroom's settings and sets settingsState and uiState (then reads the initial values).
     */
    private suspend operator fun InsertPresenceUseCase.invoke(familyId: Long, kidId: Long, schoolId: Long): PresenceCombookSettings {
        // coroutineScope returns only after every coroutine started in it has finished, so
        // settingsState already holds the new settings when the next line reads it.
        coroutineScope { InitPresenceSettings(this@PresenceCombookInitialSettingsViewModel, familyId, kidId, schoolId).invoke(this) }
        return settingsState.value
    }

    /** Failure branch of the use-case results (Result.fold): reported as uiState Error. */
    internal fun handleError(errors: List<com.sytaria.hiyoko.shared.domain.error.AppError>) {
        // reportErrors launches a coroutine, so uiState may change only after handleError has
        // returned.
        reportErrors(errors)
    }
}
