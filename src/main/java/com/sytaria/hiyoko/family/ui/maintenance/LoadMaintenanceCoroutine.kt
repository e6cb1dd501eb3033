package com.sytaria.hiyoko.family.ui.maintenance

suspend fun MaintenanceViewModel.LoadMaintenance() {
    // Loading is raised before collection starts, so it shows for the whole fetch.
    _loading.j(true)

    getAppVersionUseCase(Unit).collect(
        this::handleError,
        this::emitSuccess,
    )
}
