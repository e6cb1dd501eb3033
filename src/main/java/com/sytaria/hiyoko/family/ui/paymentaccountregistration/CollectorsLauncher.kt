/*
 * Starts six coroutines in the given scope, one per collector class, so each runs independently
 * and all are cancelled together when that scope ends.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CollectorsLauncher(
    private val fragment: PaymentAccountRegisterFragment,
) {

    operator fun invoke(scope: CoroutineScope) {
        // 口座名義の各入力欄のエラーを監視する。
        scope.launch {
            // A collector suspends while it collects, so running them in one coroutine would keep
            // the later ones from starting.
            LastNameFlowCollector(fragment)()
        }

        scope.launch {
            FirstNameFlowCollector(fragment)()
        }

        scope.launch {
            CombinedStateCollector(fragment)
        }

        scope.launch {
            PaymentAccountStateCollector(fragment)
        }

        scope.launch {
            PaymentAccountEventFlowCollector(fragment)
        }

        scope.launch {
            PaymentAccountEventsCollector(fragment)
        }
    }
}
