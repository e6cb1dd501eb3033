/*
 * Marks loading as finished, then sends forceRefresh on eventChannel.
 */
package com.sytaria.hiyoko.family.ui.maintenance

internal suspend fun MaintenanceViewModel.refreshMaintenance(forceRefresh: Boolean) {
  maintenanceState.value = false
  // The activity reads this value as underMaintenance, so true keeps the screen open and false
  // closes it.
  eventChannel.send(forceRefresh)
}
