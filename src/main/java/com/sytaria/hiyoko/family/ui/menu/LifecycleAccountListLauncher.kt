/*
 * Collects the menu view model's error events while the fragment's view lifecycle is at least the
 * given state, and passes each batch to the fragment's error handler along with the account view
 * model's logout and token-refresh functions.
 */
package com.sytaria.hiyoko.family.ui.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sytaria.hiyoko.shared.domain.error.AppError
import kotlinx.coroutines.flow.collectLatest

/**
 * エラー一覧の受信者を開始するコルーチン
 */
class LifecycleAccountListLauncher(
    private val fragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val menuFragment: MenuFragment,
) {
    suspend fun launch() {
        // launch suspends until the view lifecycle is destroyed, and collection restarts each time
        // the lifecycle re-enters the state.
        fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
            menuFragment.menuViewModel.errorEvents.collectLatest { errors ->
                val context = menuFragment.context
                val container = menuFragment.binding!!.container
                // エラー処理にはログアウトとアクセストークン再取得の処理を渡す
                menuFragment.handleError(
                    context,
                    container,
                    errors as List<AppError>,
                    menuFragment.accountViewModel::performLogout,
                    menuFragment.accountViewModel::refreshAccessToken,
                )
            }
        }
    }
}
