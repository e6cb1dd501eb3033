/*
 * Requests health-examination settings for schoolId through healthcareUseCase, then passes
 * failures to handleError and successes to healthExaminationSettingSuccess.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import com.sytaria.hiyoko.shared.domain.healthcare.usecases.HealthcareParams

suspend fun GrowthRecordDetailsViewModel.HealthExaminationSettingsLoader() {  // 受診項目の取得
    val request =
        HealthExaminationSettingsRequest(schoolId = this.schoolId)
    healthcareUseCase.executeWithDispatcher(request).fold(
        onFailure = ::handleError,
        onSuccess = ::healthExaminationSettingSuccess
    )
}
