/*
 * Looks up the explicit-none-milk flag by combook id, sending failures to showError and successes
 * to handleExplicitNoneMilk.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.CombookIdParams

// 明示的な「ミルクなし」フラグを取得して反映する
private suspend fun PresenceCombookDetailsViewModel.presenceMilkNoneFlag(combookId: Long) {
    explicitNoneMilkUseCase.executeWithDispatcher(CombookIdParams(combookId))
        .fold(::showError, ::handleExplicitNoneMilk)
}
