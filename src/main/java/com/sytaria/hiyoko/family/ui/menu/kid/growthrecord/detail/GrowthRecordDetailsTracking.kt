package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import com.sytaria.hiyoko.shared.util.AnalyticsReporter
import com.sytaria.hiyoko.shared.util.ScreenTracker

// The growth record list's screen tracker; the kid is not part of what it reports.
@Suppress("UNUSED_PARAMETER")
internal fun AnalyticsReporter.growthRecordListScreenTracker(childrenId: Long) = ScreenTracker(this)

/** The kid of the growth record list. */
internal val GrowthRecordDetailsFragmentArgs.selectedKidId get() = kidId

internal fun GrowthRecordDetailsFragment.getGrowthRecordViewModel() = growthRecordViewModel

// The dropdown's parts under the names the screen reads.
internal val com.sytaria.hiyoko.family.ui.vo.healthexamination.HealthExaminationTypeDropdownData.customExaminationNumber get() = customExaminationOrder
internal val com.sytaria.hiyoko.family.ui.vo.healthexamination.HealthExaminationTitle.titleRes get() = labelResId
internal val com.sytaria.hiyoko.family.ui.vo.healthexamination.HealthExaminationTitle.titleResId get() = labelResId

/** A row of measurements as the growth record list names its parts (centimetres and kilograms, shown as floats). */
internal fun BodyMeasurementItem(
    id: Int,
    month: Int,
    measurementDate: String?,
    heightCm: Double?,
    weightKg: Double?,
    chestCircumference: Double?,
    headCircumference: Double?,
    kaupIndex: Double?,
) = com.sytaria.hiyoko.family.ui.vo.healthexamination.BodyMeasurementItem(
    id, month, measurementDate, heightCm?.toFloat(), weightKg?.toFloat(),
    chestCircumference?.toFloat(), headCircumference?.toFloat(), kaupIndex?.toFloat(),
)

internal val com.sytaria.hiyoko.shared.domain.healthcare.model.kidshealthexamination.BodyMeasurements.measurementDate get() = examinationDate

/** A custom examination's dropdown entry as ExaminationTypeBuilder names its parts. */
internal fun HealthExaminationTypeDropdownData(
    healthExaminationTitle: com.sytaria.hiyoko.family.ui.vo.healthexamination.HealthExaminationTitle,
    healthExaminationType: com.sytaria.hiyoko.family.ui.vo.healthexamination.HealthExaminationType,
    customExaminationId: Int?,
    customExaminationName: String?,
    customExaminationNumber: Int?,
) = com.sytaria.hiyoko.family.ui.vo.healthexamination.HealthExaminationTypeDropdownData(
    healthExaminationTitle, healthExaminationType, customExaminationId, customExaminationName, customExaminationNumber,
)

internal val GrowthRecordDetailsViewModel.GrowthRecordDetailsUiState.GrowthRecordDetailsResult.Error.errors get() = errorList

/** The errors of a failed load; the action logs out. */
internal fun GrowthRecordDetailsFragment.showErrors(context: android.content.Context?, view: android.view.View, errors: List<*>, logout: () -> Unit) =
    handleError(context, view, errors.filterIsInstance<com.sytaria.hiyoko.shared.domain.error.AppError>(), logout)

/** Latest month first. */
internal fun com.sytaria.hiyoko.family.ui.vo.healthexamination.CommonHealthExamination.byMonth(other: com.sytaria.hiyoko.family.ui.vo.healthexamination.CommonHealthExamination) =
    FieldComparator(18).compare(this, other)

/** The settings request for the kid's school. */
internal fun HealthExaminationSettingsRequest(schoolId: Long) = com.sytaria.hiyoko.shared.domain.healthcare.usecases.HealthcareParams(schoolId)
