/*
 * Forwards every error list emitted by eventFlow to handleErrors.
 */
package com.sytaria.hiyoko.family.ui.maintenance

import kotlinx.coroutines.flow.collect

internal suspend fun MaintenanceActivity.collectErrorEvents() {
  getViewModel().eventFlow.collect { errors ->
    handleErrors(errors)
  }
}
