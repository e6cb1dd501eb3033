/*
 * Turns HealthExaminationSettings into the examination type choices held by the view model. build
 * first marks the ui state Success and stores the settings as the selected school. It then builds
 * the list in a fixed order: body measurements, then general, dental and otolaryngologic when each
 * is enabled, then enabled custom examinations in settings order. It publishes the list to
 * kidRecords and, if a classroom is already selected, asks the view model to load that classroom's
 * examination.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import com.sytaria.hiyoko.family.ui.vo.healthexamination.HealthExaminationTitle
import com.sytaria.hiyoko.family.ui.vo.healthexamination.HealthExaminationType
import com.sytaria.hiyoko.family.ui.vo.healthexamination.HealthExaminationTypeDropdownData
import com.sytaria.hiyoko.shared.domain.healthcare.model.healthexaminationsettings.HealthExaminationSettings

internal class ExaminationTypeBuilder(
    private val viewModel: GrowthRecordDetailsViewModel,
    private val settings: HealthExaminationSettings
) {

    suspend fun build() {
        viewModel.uiState.value =
            GrowthRecordDetailsViewModel.GrowthRecordDetailsUiState.GrowthRecordDetailsResult.Success
        viewModel.selectedSchoolState.value = settings
        val examinationList = mutableListOf<HealthExaminationTypeDropdownData>()
        // Body measurements is added whatever the settings say, so the list is never empty.
        examinationList.add(
            HealthExaminationTypeDropdownData(
                HealthExaminationTitle.BODY_MEASUREMENTS, HealthExaminationType.BODY_MEASUREMENTS
            )
        )

        if (settings.generalExaminationEnabled) {
            examinationList.add(
                HealthExaminationTypeDropdownData(
                    HealthExaminationTitle.GENERAL_EXAMINATIONS,
                    HealthExaminationType.GENERAL_EXAMINATIONS
                )
            )
        }
        if (settings.dentalExaminationEnabled) {
            examinationList.add(
                HealthExaminationTypeDropdownData(
                    HealthExaminationTitle.DENTAL_EXAMINATIONS,
                    HealthExaminationType.DENTAL_EXAMINATIONS
                )
            )
        }
        if (settings.otolaryngologicExaminationEnabled) {
            examinationList.add(
                HealthExaminationTypeDropdownData(
                    HealthExaminationTitle.OTOLARYNGOLOGIC_EXAMINATIONS,
                    HealthExaminationType.OTOLARYNGOLOGIC_EXAMINATIONS
                )
            )
        }
        // The number is the 1-based position among all custom settings, enabled or not
        settings.customExaminationSettings.forEachIndexed { index, customExaminationSettings ->
            if (customExaminationSettings.enabled) {
                // For example, with custom settings [A disabled, B enabled], only B is added, and
                // its customExaminationNumber is 2.
                examinationList.add(
                    HealthExaminationTypeDropdownData(
                        healthExaminationTitle = HealthExaminationTitle.CUSTOM_EXAMINATION,
                        healthExaminationType = HealthExaminationType.CUSTOM,
                        customExaminationId = customExaminationSettings.id,
                        customExaminationName = customExaminationSettings.label,
                        customExaminationNumber = index + 1
                    )
                )
            }
        }
        // The list is assigned once, after every entry has been added, rather than one item at a
        // time.
        viewModel.kidRecords.value = examinationList

        // When no classroom is selected, this call loads no examination.
        viewModel.selectedClassroomId.value?.let {
            viewModel.loadExamination(
                classroomId = it
            )
        }
    }
}
