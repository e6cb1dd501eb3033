/*
 * Navigates the fragment to the terms agreement screen on each value the agreement flow emits.
 */
package com.sytaria.hiyoko.family.ui.timeline

import kotlinx.coroutines.flow.collectLatest

suspend fun AgreementVersionCollector(fragment: TimelineFragment) {
    val viewModel = fragment.agreementVersionViewModel()
    viewModel.agreementFlow.collectLatest {
        NavigateToTermsAgreement(fragment = fragment)
    }
}
