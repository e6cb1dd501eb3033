package com.sytaria.hiyoko.family.ui.maintenance

import com.sytaria.hiyoko.shared.domain.error.AppError

/**
 * Loading is cleared first so the spinner is gone when errors arrive.
 */
suspend fun MaintenanceViewModel.ShowErrors(errors: List<AppError>) {
    maintenanceState.value = false

    // emit suspends until the errors are accepted downstream.
    eventFlow.emit(errors)
}
