/*
 * Collects the shared view model's update ids into an AdmissionRecordUiCollector built with id 0,
 * and suspends for as long as that collection runs.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import kotlinx.coroutines.CoroutineScope

suspend fun ObserveSharedDataCoroutine(scope: CoroutineScope, fragment: AdmissionRecordFragment) {
    fragment.kidMemoryDataUpdateIdSharedViewModel.updateId.collect(AdmissionRecordUiCollector(fragment, 0))
}
