/*
 * Loading disables the update button and shows the progress bar; idle reverses both.
 */
package com.sytaria.hiyoko.family.ui.maintenance

import android.view.View

internal fun MaintenanceActivity.handleLoading(loading: Boolean) {
  binding.btnUpdateInfo.isEnabled = !loading
  binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
}
