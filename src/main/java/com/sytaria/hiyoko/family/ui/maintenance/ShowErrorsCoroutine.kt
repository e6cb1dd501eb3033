package com.sytaria.hiyoko.family.ui.maintenance

/**
 * Loading is cleared first so the spinner is gone when errors arrive.
 */
suspend fun MaintenanceViewModel.ShowErrors(errors: List<*>) {
    _loading.j(false)

    // emit suspends until the errors are accepted downstream.
    _eventErrors.emit(errors)
}
