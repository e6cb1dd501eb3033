/*
 * Clears all caches, reporting Loading and then Error or Success on logoutResultChannel, and
 * finally calls switchCombookValidationUseCase with DisabledParam(false), ignoring its outcome.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import com.sytaria.hiyoko.shared.domain.combook.DisabledParam

/** 全キャッシュを削除して結果を通知し、連絡帳の検証を無効にする */
internal suspend fun AccountViewModel.loadAccount() {
    // The channel is unbuffered, so each send suspends until a collector of logoutResults receives
    // the value.
    logoutResultChannel.send(LogoutUiState.LogoutResult.Loading)
    val cache = deleteAllCacheUseCase.executeWithDispatcher(Unit)
    cache.fold(
        { logoutResultChannel.send(LogoutUiState.LogoutResult.Error(it)) },
        { logoutResultChannel.send(LogoutUiState.LogoutResult.Success) },
    )
    // This step runs after the cache result has been delivered, whether clearing failed or
    // succeeded.
    switchCombookValidationUseCase.executeWithDispatcher(
        DisabledParam(false)
    ).fold(
        {},
        {}
    )
}
