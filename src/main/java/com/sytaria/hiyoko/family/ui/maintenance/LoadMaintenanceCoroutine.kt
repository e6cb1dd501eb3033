package com.sytaria.hiyoko.family.ui.maintenance

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun MaintenanceViewModel.LoadMaintenance() {
    // Loading is raised before collection starts, so it shows for the whole fetch.
    maintenanceState.value = true

    appVersionUseCase.executeWithDispatcher(Unit).foldSuspend(
        this::ShowErrors,
        { refreshMaintenance(it as Boolean) },
    )
}

/** Checks the service status again, on the view model's dispatcher. */
fun MaintenanceViewModel.forceRefreshMaintenanceStatus() {
    viewModelScope.launch(dispatcher) { LoadMaintenance() }
}
