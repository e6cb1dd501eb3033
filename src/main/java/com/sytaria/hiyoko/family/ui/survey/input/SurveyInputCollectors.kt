package com.sytaria.hiyoko.family.ui.survey.input

import androidx.lifecycle.Lifecycle
import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import kotlinx.coroutines.flow.Flow

// The fragment starts each of its collectors on the flow it shows: each collector repeats on the
// view lifecycle (STARTED) and collects that flow of the view model itself.

fun RepeatOnLifecycleSelectedKid(host: SurveyInputFragment) = RepeatOnLifecycleSelectedKid(host, Lifecycle.State.STARTED, host)
fun RepeatOnLifecycleKidList(host: SurveyInputFragment) = RepeatOnLifecycleKidList(host, Lifecycle.State.STARTED, host)
fun SurveyInputLifecycleCollector(host: SurveyInputFragment) = SurveyInputLifecycleCollector(host, Lifecycle.State.STARTED, host)
fun RepeatOnLifecycleSelection(host: SurveyInputFragment) = RepeatOnLifecycleSelection(host, Lifecycle.State.STARTED, host)

class SharedStateCollectorLauncher(private val host: SurveyInputFragment) {
    suspend operator fun invoke() = collectSharedState(host, Lifecycle.State.STARTED, host)
}

class AccountStateCollectorLauncher(private val host: SurveyInputFragment) {
    suspend operator fun invoke() = collectAccountState(host, Lifecycle.State.STARTED, host)
}

/** The account's logout state, as the input screen names it. */
internal val AccountViewModel.accountUiState get() = logoutUiStateFlow

internal suspend fun Flow<*>.collect(collector: RepeatOnLifecycleSelectedKid) = collector()
internal suspend fun Flow<*>.collect(collector: RepeatOnLifecycleKidList) = collector()
internal suspend fun Flow<*>.collect(collector: SurveyInputLifecycleCollector) = collector.collect()
internal suspend fun Flow<*>.collect(collector: RepeatOnLifecycleSelection) = collector()
internal suspend fun Flow<*>.collect(collector: SharedStateCollectorLauncher) = collector()
internal suspend fun Flow<*>.collect(collector: AccountStateCollectorLauncher) = collector()
