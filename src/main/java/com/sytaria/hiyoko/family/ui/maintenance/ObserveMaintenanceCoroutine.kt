/*
 * Launches the maintenance, error and loading collectors as three concurrent coroutines that all
 * stop when the given scope is cancelled.
 */
package com.sytaria.hiyoko.family.ui.maintenance

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun MaintenanceActivity.observeMaintenance(scope: CoroutineScope) {
  scope.launch {
    collectMaintenanceEvents()
  }
  scope.launch {
    collectErrorEvents()
  }
  scope.launch {
    collectLoadingState()
  }
}
