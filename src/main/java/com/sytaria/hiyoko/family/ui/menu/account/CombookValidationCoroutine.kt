/*
 * Runs the switch use case with the requested flag and ignores both its failure errors and its
 * success.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import com.sytaria.hiyoko.shared.domain.combook.DisabledParam

/**
 * コンボック設定のユースケースを実行する
 */
internal suspend fun AccountViewModel.validateCombook(isEnabled: Boolean) {
    switchCombookValidationUseCase.executeWithDispatcher(DisabledParam(isEnabled))
        .foldSuspend(::emptyListHandler) {}
}
