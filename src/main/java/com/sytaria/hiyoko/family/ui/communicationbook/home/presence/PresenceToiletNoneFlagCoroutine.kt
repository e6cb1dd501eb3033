/*
 * Looks up the explicit-none-toilet flag, passing recordId as the CombookIdParams id, with
 * failures to showError and successes to handleExplicitNoneToilet.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.domain.combook.home.presence.CombookIdParams

// 明示的な「トイレなし」フラグを取得して反映する
private suspend fun PresenceCombookDetailsViewModel.presenceToiletNoneFlag(recordId: Long) {
    explicitNoneToiletUseCase.executeWithDispatcher(CombookIdParams(recordId))
        .fold(::showError, ::handleExplicitNoneToilet)
}
