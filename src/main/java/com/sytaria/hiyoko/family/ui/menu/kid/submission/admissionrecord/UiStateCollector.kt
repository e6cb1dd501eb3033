/*
 * Feeds every ui state from the shared update view model into UiStateRenderer for the fragment.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import kotlinx.coroutines.CoroutineScope

internal class UiStateCollector(private val fragment: AdmissionRecordFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.kidDataUpdateDetailsSharedViewModel.uiState.collect(UiStateRenderer(fragment))
    }
}
