/*
 * One collector serves three different flows, and the type number fixed at construction decides
 * what each value means: 0 treats it as an error list, 1 as a kid list, any other number as a
 * logout state. The casts are unchecked, so each caller must pair the number with the matching
 * flow.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.list

import android.view.View
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.flow.FlowCollector

/**
 * 子供一覧画面のコレクタークラス
 *
 * [type] が 0 のときはイベント、1 のときは子供一覧、それ以外のときはログアウト状態を受け取ります。
 */
class KidListLogoutStateCollector(
    private val fragment: KidListFragment,
    private val type: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (type) {
            // The binding!! throws if the view binding is null when a value arrives; performLogout
            // is handed over as the callback the error handler may invoke.
            0 -> fragment.handleError(
                fragment.context,
                fragment.binding!!.container,
                value as List<AppError>,
                fragment.accountViewModel::performLogout,
            )
            1 -> fragment.kidListAdapter.submitList(value as List<KidWithKidIconAndSchool>)
            else -> when (value) {
                is LogoutUiState.LogoutResult.Loading -> showProgressIndicator()
                is LogoutUiState.NoLogout -> hideProgressIndicator()
                is LogoutUiState.LogoutResult.Success -> {
                    hideProgressIndicator()
                    fragment.on(KidListFragmentDirections.actionKidListFragmentToLauncherActivity())
                }
                is LogoutUiState.LogoutResult.Error -> hideProgressIndicator()
            }
        }
    }

    private fun showProgressIndicator() {
        fragment.binding!!.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressIndicator() {
        fragment.binding!!.progressBar.visibility = View.GONE
    }
}
