/*
 * Drains eventChannel via receiveAsFlow, so each flag reaches only one collector, and passes it to
 * handleMaintenanceStatus.
 */
package com.sytaria.hiyoko.family.ui.maintenance

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun MaintenanceActivity.collectMaintenanceEvents() {
  getViewModel().eventChannel
    .receiveAsFlow()
    .collect { underMaintenance ->
      handleMaintenanceStatus(underMaintenance)
    }
}
