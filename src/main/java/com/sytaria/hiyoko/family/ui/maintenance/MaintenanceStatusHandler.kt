/*
 * True keeps the screen open with an under-maintenance snackbar; false finishes the activity on
 * the UI thread.
 */
package com.sytaria.hiyoko.family.ui.maintenance

import com.sytaria.hiyoko.family.R

internal fun MaintenanceActivity.handleMaintenanceStatus(underMaintenance: Boolean) {
  if (underMaintenance) {
    MaintenanceActivity.showSnackbar(
      this,
      getString(R.string.under_maintenance)
    )
  } else {
    this@handleMaintenanceStatus.runOnUiThread {
      finish()
    }
  }
}
