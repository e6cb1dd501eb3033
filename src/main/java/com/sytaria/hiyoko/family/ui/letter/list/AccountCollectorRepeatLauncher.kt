/*
 * Watches the account view model's logout state while the view lifecycle is at least minState, and
 * turns each state into feedback on the letter list screen. Inside repeatOnLifecycle, collection
 * starts each time the view reaches minState and is cancelled when it drops below. A successful
 * logout shows a short toast and then closes every activity in the task. An error shows its first
 * entry in a long toast and then asks the view model to reset the logout status.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class AccountCollectorRepeatLauncher(
    private val hostFragment: Fragment,
    private val minState: Lifecycle.State,
    private val listFragment: LetterListFragment
) {
    suspend fun execute() {
        // repeatOnLifecycle only returns once the view lifecycle is destroyed, so the caller's
        // coroutine stays suspended here for the whole life of the view.
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
            launch {
                listFragment.accountViewModel.logoutUiStateFlow.collect(
                    collector = object : FlowCollector<LogoutUiState> {
                        // Gives the anonymous collector a short handle to the enclosing launcher,
                        // so emit can reach listFragment without a qualified this.
                        val launcher: AccountCollectorRepeatLauncher
                            get() = this@AccountCollectorRepeatLauncher

                        override suspend fun emit(value: LogoutUiState) {
                            when (value) {
                                is LogoutUiState.NoLogout -> {
                                    // 待機状態のため何もしない
                                }

                                LogoutUiState.LogoutResult.Loading -> {
                                    // ここでは何もしない
                                }

                                // The toast is shown before finishAffinity so it can still use the
                                // fragment's context while the activity exists.
                                LogoutUiState.LogoutResult.Success -> {
                                    Toast.makeText(
                                        launcher.listFragment.requireContext(),
                                        R.string.toast_msg_logout_complete,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    // finishAffinity() で全スタックのActivityを終了させる
                                    launcher.listFragment.requireActivity().finishAffinity()
                                }

                                is LogoutUiState.LogoutResult.Error -> {
                                    // Only the first entry of errorList is shown; with an empty
                                    // list, null is passed to the format string.
                                    Toast.makeText(
                                        launcher.listFragment.requireContext(),
                                        launcher.listFragment.getString(R.string.snackbar_msg_delete_failed_format, value.errorList.firstOrNull()?.toString()),
                                        Toast.LENGTH_LONG
                                    ).show()

                                    // エラーステータスをリセット
                                    launcher.listFragment.accountViewModel.resetLogoutStatus()
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}
