package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetCombookInitialSettingsUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.presence.GetPresenceCombookRequest
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettings
import com.sytaria.hiyoko.shared.data.combook.home.getInitialSetting
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import com.sytaria.hiyoko.shared.util.AppLogger
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.FlowCollector
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem
import com.sytaria.hiyoko.family.util.Quadruple

// The names the input screen's section collectors (startPresenceCollectors), the new entry's loaders
// (PresenceCombookSettingsLoader, LoadPresenceCombookCoroutine) and the submitted screen's collectors
// (ObserveFragmentFlowsJob) use.

/** The details view model, as ObserveNavigationJob names it. */
internal fun PresenceCombookFragment.presenceViewModel() = presenceCombookDetailsViewModel

/** The temperature rows, whether the settings show them and whether they can be edited. */
internal val PresenceCombookDetailsViewModel.loadRequestsFlow
    get() = combine(temperatureListState, combookSettings) { rows, settings -> Triple(rows, settings.temperatureEnabled, true) }

/** The toilet flags: whether the settings show the section, whether it can be edited, its none (true) / have (false) answer. */
internal val PresenceCombookDetailsViewModel.toiletFlags
    get() = combine(combookSettings, toiletNoneFlag) { settings, none -> Triple(settings.toiletEnabled, true, none) }

/** The milk and breastfeed flags, as the toilet's (PresenceFragmentCollector, PresenceCombookFlowCollector). */
internal val PresenceCombookDetailsViewModel.milkFlags
    get() = combine(combookSettings, milkNoneFlag) { settings, none -> Triple(settings.milkEnabled, true, none) }
internal val PresenceCombookDetailsViewModel.breastfeedFlags
    get() = combine(combookSettings, breastfeedNoneFlag) { settings, none -> Triple(settings.breastfeedEnabled, true, none) }

/** The milk section's flags and rows, as PresenceFragmentCollector combines them, into MilkSectionUpdater. */
internal fun PresenceDetailsUpdater(fragment: PresenceCombookFragment) = FlowCollector<Quadruple<Boolean, Boolean, Boolean?, List<PresenceResultItem>?>> { (shown, editable, none, rows) ->
    MilkSectionUpdater(fragment)(Quadruple(shown, editable, none, rows.orEmpty().filterIsInstance<DetailItem.MilkItem>()))
}

internal val PresenceCombookViewModel._uiState get() = uiState

internal val PresenceCombookViewModel.messageState get() = message

internal fun PresenceCombookViewModel.handlePresenceCombookSettings(settings: PresenceCombookSettings) {
    presenceCombookSettingsState.value = settings
}

/**
 * The kid's initial values fill a new entry of a known day (updateSubmittedCombook); once a stored
 * combook has been loaded (isFirstLoad false) or while the day is unknown, they are left out.
 */
internal suspend fun PresenceCombookViewModel.onPresenceLoadSuccess(initialValues: List<PresenceCombook>) {
    if (isFirstLoad && presenceCombookState.value.date != null) updateSubmittedCombook(initialValues.firstOrNull())
    else uiState.value = PresenceCombookUiState.Success
}

internal inline fun <T> Result<T>.then(onSuccess: (T) -> Unit, onFailure: (List<AppError>) -> Unit) = fold(onFailure, onSuccess)

internal fun AppLogger.Companion.logException(error: Throwable) = logError(error)

/**
 * The settings params as PresenceCombookSettingsLoader names them; by position (as ClassroomMatchHandler
 * passes them) they are the settings id, the school, the classroom, the kid and the refresh flag.
 */
internal fun PresenceCombookSettingsParams(startEpochDate: Long, endEpochDate: Long, kidId: Long, classroomId: Long, forceRefresh: Boolean) =
    com.sytaria.hiyoko.shared.domain.combook.home.presence.PresenceCombookSettingsParams(startEpochDate, endEpochDate, kidId, classroomId, forceRefresh)

/** The kid's initial values at the school (none or one), as the initial settings screen saved them. */
internal suspend fun GetCombookInitialSettingsUseCase.executeWithDispatcher(request: GetPresenceCombookRequest): Result<List<PresenceCombook>> =
    Success(listOfNotNull(runCatching { repository.presenceCombookDao.getInitialSetting(request.kidId, request.organizationId) }.getOrNull()))

/** The submitted screen's collectors, started in [this] scope (RepeatOnLifecycleCollector). */
internal fun kotlinx.coroutines.CoroutineScope.observeFragmentFlows(fragment: SubmittedPresenceCombookFragment) = ObserveFragmentFlowsJob(fragment)(this)

/** The toilet section of the submitted screen, in a scope of its own. */
internal suspend operator fun SubmittedPresenceCollector.invoke() = coroutineScope { invoke(this) }

/** The sleep rows of the submitted screen. */
internal suspend operator fun SubmittedPresenceFlowCollector.invoke() = collect()

/** The submitted combook's rows with its settings (SubmittedPresenceCombookCollector kind 3). */
internal fun SubmittedPresenceCombookCollector(fragment: SubmittedPresenceCombookFragment) = SubmittedCombookRows(fragment)

internal class SubmittedCombookRows(private val fragment: SubmittedPresenceCombookFragment) {
    suspend operator fun invoke() = fragment.collectPresenceCombook()
}
