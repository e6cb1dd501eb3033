/*
 * Drains the effect channel into WithdrawalResultCollector; consumeAsFlow allows a single
 * collection and cancels the channel when it ends.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import kotlinx.coroutines.flow.consumeAsFlow

suspend fun WithdrawalFragment.WithdrawalStateCollector2() {
    viewModel.effectChannel.consumeAsFlow().collect(WithdrawalResultCollector(this, 1))
}
