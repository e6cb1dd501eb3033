/*
 * Collects the agreement view model's versionFlow for the timeline fragment.
 */
package com.sytaria.hiyoko.family.ui.timeline

import kotlinx.coroutines.flow.collectLatest

class ObserveAgreementVersion(
    private val fragment: TimelineFragment
) {
    suspend operator fun invoke() {
        // Each emitted version constructs a CustomDataIntentHandler with the fragment.
        fragment.agreementViewModel.versionFlow.collectLatest { CustomDataIntentHandler(fragment) }
    }
}
