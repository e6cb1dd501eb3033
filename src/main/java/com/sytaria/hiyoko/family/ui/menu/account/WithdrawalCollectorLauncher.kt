/*
 * Launches the three withdrawal collectors as independent child coroutines of the given scope,
 * where they run concurrently in no guaranteed order.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WithdrawalCollectorLauncher(private val fragment: WithdrawalFragment) {
    fun launchAll(scope: CoroutineScope) {
        scope.launch { WithdrawalStateCollector(fragment).run() }
        scope.launch { WithdrawalFlowCollector(fragment).run() }
        scope.launch { WithdrawalStateCollector2(fragment).run() }
    }
}
