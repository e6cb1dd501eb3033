/*
 * Shows only the first error of a non-empty list as a snackbar; an empty list shows nothing.
 */
package com.sytaria.hiyoko.family.ui.maintenance

import com.sytaria.hiyoko.family.util.NetworkErrorUtils.toErrorMessage
import com.sytaria.hiyoko.shared.domain.error.AppError

internal fun MaintenanceActivity.handleErrors(errors: List<AppError>) {
  if (errors.isNotEmpty()) {
    val error = errors.first()
    MaintenanceActivity.showSnackbar(
      this,
      error.toErrorMessage(this)
    )
  }
}
