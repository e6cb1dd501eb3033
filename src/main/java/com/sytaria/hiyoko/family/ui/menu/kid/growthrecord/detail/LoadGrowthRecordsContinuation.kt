/*
 * Puts the screen into Loading and reads the stored last-update timestamp through
 * agreementStatusUseCase. It then hands the timestamp to refreshIfStale, or passes the errors to
 * handleError when the read fails.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

internal suspend fun GrowthRecordDetailsViewModel.loadGrowthRecords() {
    uiState.value = (GrowthRecordDetailsViewModel.GrowthRecordDetailsUiState.GrowthRecordDetailsResult.Loading)
    when (val agreementResult = agreementStatusUseCase.executeWithDispatcher(Unit)) {
        is Failure -> {
            handleError(agreementResult.errors)
        }
        is Success -> {
            val lastUpdatedMs: Long = agreementResult.value as Long
            refreshIfStale(lastUpdatedMs)
        }
    }
}
