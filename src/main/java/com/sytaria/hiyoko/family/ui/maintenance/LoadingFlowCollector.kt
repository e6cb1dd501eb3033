/*
 * Forwards each maintenanceState value to handleLoading, where true means loading.
 */
package com.sytaria.hiyoko.family.ui.maintenance

import kotlinx.coroutines.flow.collect

internal suspend fun MaintenanceActivity.collectLoadingState() {
  getViewModel().maintenanceState.collect { loading ->
    handleLoading(loading)
  }
}
