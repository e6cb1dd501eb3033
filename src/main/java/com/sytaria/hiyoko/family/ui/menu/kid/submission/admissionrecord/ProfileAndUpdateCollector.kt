/*
 * Joins the latest data update and family profile setting from two shared view models into pairs,
 * and renders each pair through AdmissionRecordStateCollector.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

internal class ProfileAndUpdateCollector(private val fragment: AdmissionRecordFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // No pair is rendered until both flows have emitted once.
        combine(
            fragment.kidDataUpdateDetailsSharedViewModel.update,
            fragment.kidFamilyProfileSettingsSharedViewModel.kidFamilyProfileSetting
        ) { a, b ->
            UpdateSettingPairer()(a, b)
        }.collect(ProfileAndUpdateRenderer(fragment))
    }
}

// The pair is rendered by the screen's state collector.
internal typealias ProfileAndUpdateRenderer = AdmissionRecordStateCollector
