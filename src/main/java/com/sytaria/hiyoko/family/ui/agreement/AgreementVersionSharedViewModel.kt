/*
 * Holds the agreement version state that several screens share, together with the one-shot events
 * that signal those screens. Each of the three Channels is exposed through receiveAsFlow, so every
 * element reaches only one collector: a Boolean on uiEvents, and Unit on agreementFlow and
 * versionFlow. uiState holds the current AgreementVersionUiState. The work runs in viewModelScope
 * through helper functions that receive this view model.
 */
package com.sytaria.hiyoko.family.ui.agreement

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.agreement.AgreementUseCase
import com.sytaria.hiyoko.shared.domain.agreement.DataFlowUseCase
import com.sytaria.hiyoko.shared.domain.agreement.PreferenceTimestamps
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AgreementVersionSharedViewModel internal constructor(
    val ioDispatcher: CoroutineDispatcher,
    internal val agreementRepository: PreferenceTimestamps,
    val agreementUseCase: DataFlowUseCase,
    val agreementCategoryUseCase: AgreementUseCase,
    val agreementVersionUseCase: AgreementUseCase,
) : BaseViewModel() {
    /**
     * With the default rendezvous capacity, a send suspends until some collector takes the value.
     */
    val uiEventChannel = Channel<Boolean>()
    val uiEvents = uiEventChannel.receiveAsFlow()
    val agreementChannel = Channel<Unit>()
    val agreementFlow = agreementChannel.receiveAsFlow()
    val versionChannel = Channel<Unit>()
    val versionFlow = versionChannel.receiveAsFlow()

    val uiState = MutableStateFlow(AgreementVersionUiState())
    var loadJob: Job? = null

    /** Emits on uiEvents whether the stored versions are old enough to be fetched again. */
    fun checkAgreementVersions() {
        viewModelScope.launch { LoadAgreementVersionsOnStart(this@AgreementVersionSharedViewModel) }
    }

    /** Starts observing the versions; a new event replaces the observation before it. */
    fun onUiEvent(isSelfFetch: Boolean) {
        // The old job is cancelled before the new one starts, so at most one observation is ever
        // running.
        loadJob?.cancel()
        loadJob = viewModelScope.launch { ObserveAgreementVersions(this@AgreementVersionSharedViewModel, isSelfFetch) }
    }

    /** Posts the agreement; the stored version is then removed, so the list shrinks by one. */
    fun agree(agreementResourceId: Int) {
        viewModelScope.launch { FetchAgreementDetail(this@AgreementVersionSharedViewModel, agreementResourceId) }
    }

    fun handleFailure(errors: List<Any?>) {
        launchAgreementLoad(this, errors)
    }

    companion object {
        /**
         * The list is set on ioDispatcher rather than on the main dispatcher.
         */
        fun launchAgreementLoad(model: AgreementVersionSharedViewModel, list: List<Any?>): Job =
            model.viewModelScope.launch(model.ioDispatcher) { SetAgreementVersionList(model, list) }
    }
}
