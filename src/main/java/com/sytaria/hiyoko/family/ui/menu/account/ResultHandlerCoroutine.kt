/*
 * Runs the logout use case with a false request flag, passes any Failure's errors to handleFailure
 * and does nothing on Success.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import com.sytaria.hiyoko.shared.domain.auth.LogoutRequest
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

// ユースケースを実行し、失敗時はエラー処理を行う
internal suspend fun AccountViewModel.handleLogoutResult() {
    when(val logoutResult = logoutUseCase.executeWithDispatcher(LogoutRequest(false))) {
        is Failure -> handleFailure(logoutResult.errors)
        is Success -> Unit
    }
}
