/*
 * Applies values from the menu view model's flows to MenuFragment's views, choosing the handling
 * by the kind passed at construction. Each value arrives as Any? and is cast to the type its kind
 * expects, so a collector must only be attached to a flow of that type. Kind 0 toggles the
 * progress bar, kind 1 shows a snackbar or goes to the launcher screen, and other kinds react to
 * logout states.
 */
package com.sytaria.hiyoko.family.ui.menu

import android.view.View
import com.sytaria.hiyoko.family.LauncherNavigationFactory
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.UnitAction
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * メニュー画面の状態を受け取って画面に反映するコレクター
 *
 * @param fragment 反映先のフラグメント
 * @param kind 0: 読み込み中表示, 1: 送金口座登録結果, それ以外: ログアウト状態
 */
class MenuStateCollector(private val fragment: MenuFragment, private val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A non-Boolean value, including null, makes this cast throw.
                val isLoading = value as Boolean
                with(fragment.binding!!) {
                    // GONE rather than INVISIBLE, so the bar takes no layout space while idle.
                    progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            }
            1 -> {
                val isUserRegistered = value as Boolean
                if (isUserRegistered) {
                    with(fragment.binding!!) {
                        fragment.showSnackBar(
                            container,
                            fragment.getString(R.string.message_payment_account_registered),
                            UnitAction.NOOP_SECOND,
                            null,
                        )
                    }
                } else {
                    // false hands the launcher destination to cancelWorkAndNavigate instead of
                    // showing a message.
                    fragment.cancelWorkAndNavigate(
                        LauncherNavigationFactory.toLauncherActivity(),
                    )
                }
            }
            else -> {
                // Loading shows the bar; NoLogout and Error hide it; Success hides it and
                // navigates to the launcher; any other subtype is ignored.
                when (value as LogoutUiState) {
                    is LogoutUiState.LogoutResult.Loading ->
                        fragment.binding!!.progressBar.visibility = View.VISIBLE
                    is LogoutUiState.NoLogout -> fragment.binding!!.progressBar.visibility = View.GONE
                    is LogoutUiState.LogoutResult.Success -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                        fragment.cancelWorkAndNavigate(
                            LauncherNavigationFactory.toLauncherActivity(),
                        )
                    }
                    is LogoutUiState.LogoutResult.Error ->
                        fragment.binding!!.progressBar.visibility = View.GONE
                    else -> Unit
                }
            }
        }
    }
}
