package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import android.view.View
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.coroutineScope

// The remarks screen's collectors, each run while the view is at least in the given state.

suspend fun ProfileCollector(fragment: KidMemoryRemarksFragment, state: Lifecycle.State) = RemarksLifecycleLauncher(fragment, state, fragment)()

suspend fun RelationshipCollector(fragment: KidMemoryRemarksFragment, state: Lifecycle.State) = FamilyProfileSettingsLauncher(fragment, state, fragment)()

suspend fun ObserveRemarksStateLifecycle(fragment: KidMemoryRemarksFragment, state: Lifecycle.State) = fragment.observeRemarksStateLifecycle(state, fragment)

suspend fun RepeatOnLifecycleCollector(fragment: KidMemoryRemarksFragment, state: Lifecycle.State) =
    coroutineScope { RepeatOnLifecycleCollector(fragment, state, fragment)(this) }

suspend fun ErrorStateCollector(fragment: KidMemoryRemarksFragment, state: Lifecycle.State) = KidMemoryFlowLauncher(fragment, state, fragment)()

suspend fun FamilyAppContainer(fragment: KidMemoryRemarksFragment, state: Lifecycle.State) = KidMemoryResultLifecycleCollector(fragment, state, fragment).collect()

suspend fun ObserveAccountLifecycle(fragment: KidMemoryRemarksFragment, state: Lifecycle.State) = fragment.observeAccountLifecycle(state, fragment)

suspend fun ObserveCombinedLifecycle(fragment: KidMemoryRemarksFragment, state: Lifecycle.State) = fragment.observeCombinedLifecycle(state, fragment)

suspend fun ObserveAccountAndRemarksCoroutine(fragment: KidMemoryRemarksFragment, state: Lifecycle.State) =
    KidMemoryLifecycleCollector(fragment, state, fragment).collect()

/** Touches and the footer's draft button: 0 closes the keyboard, 1 saves. */
internal class OthersClickListenerImpl(fragment: KidMemoryRemarksFragment, action: Int) : (View) -> Unit by RemarksClickHandler(fragment, action)

/** Text of a custom field (0) or of the remark (1). */
class TextEditListenerImpl(fragment: KidMemoryRemarksFragment, mode: Int) : (String, Int?) -> Unit by RemarkTextEditHandler(fragment, mode)

/** Error lists from the account and the remarks go to the shared error handler. */
@Suppress("UNCHECKED_CAST")
fun KidMemoryRemarksFragment.handleEvents(
    context: dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper,
    rootView: View,
    combinedEvent: Any?,
    onLogOut: () -> Unit,
) = handleError(context, rootView, combinedEvent as List<com.sytaria.hiyoko.shared.domain.error.AppError>, onLogOut)

/** The remarks are sent as a confirmed update or as a draft, by the record's status. */
class SubmitRemarksCoroutine(
    private val viewModel: KidMemoryRemarksViewModel,
    private val update: com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate,
) {
    fun invoke() = viewModel.submitRemarks(update)
}

/** Loading shows while logging out or while the remarks are sent. */
suspend fun LogoutLoadingCombiner(logoutUiState: com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState, isSubmitting: Boolean) =
    LogoutLoadingCombiner()(logoutUiState, isSubmitting)

suspend fun KidMemoryRemarksFragment.onMediatorLoadEmitted(isLoading: Boolean) = ProgressBarVisibilityUpdater(this)(isLoading)

// The collectors read the shared view models as local delegates and hand on untyped flow values.
operator fun com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel.getValue(
    thisRef: Any?, property: kotlin.reflect.KProperty<*>,
) = this

operator fun com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidFamilyProfileSettingsSharedViewModel.getValue(
    thisRef: Any?, property: kotlin.reflect.KProperty<*>,
) = this

val com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel.KidDataUpdateDetailsSharedViewModel.selectedUpdate get() = update

suspend operator fun FamilyProfileUpdateHandler.invoke(value: Any?) =
    invoke(value as com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate)

suspend operator fun ProfileSettingSubmitHandler.invoke(value: Any?) =
    invoke(value as com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting)

suspend operator fun FamilyProfileUpdateObserver.invoke(value: Any?) =
    invoke(value as com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate)

suspend fun KidMemoryDraftSavedHandler.handle(event: Any?) = invoke(event as com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate)

// The remarks view model's states under the names its jobs use.
val KidMemoryRemarksViewModel._isLoading get() = isSubmitting
val KidMemoryRemarksViewModel._remarkEvents get() = remarkEvents
val KidMemoryRemarksViewModel._remarkItem get() = remarkItem

suspend fun KidMemoryRemarksViewModel.saveRemark(params: com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataCreateUpdateRequestParams) =
    SaveRemarkCoroutine(this, params)

suspend fun KidMemoryRemarksViewModel.saveRemarkFallback(params: com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataCreateUpdateRequestParams) =
    SaveRemarkFallbackCoroutine(this, params)

val KidMemoryRemarksFragment.remarksViewModel get() = kidMemoryRemarksViewModel

/** The school's own questions of a profile setting. */
val com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting.kidFamilyCustomProfileSettings get() = kidFamilyCustomProfileSetting
