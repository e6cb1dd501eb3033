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

/** The same as a coroutine body, for `launch(block = ...)`; the third argument (a continuation slot) is unused. */
fun ShowErrorsCoroutine(viewModel: MaintenanceViewModel, errors: List<AppError>, unused: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { viewModel.ShowErrors(errors) }
