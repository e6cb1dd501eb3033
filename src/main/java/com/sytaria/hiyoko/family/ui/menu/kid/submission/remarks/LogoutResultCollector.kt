/*
 * Reacts to a logout state for the remarks fragment. A successful logout hands the launcher
 * navigation action to the fragment's cancelWorkAndNavigate, and the list is then set up again.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.family.LauncherNavigationActions
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState

/**
 * ログアウト結果を処理するコレクター。
 */
class LogoutResultCollector(
    private val fragment: KidMemoryRemarksFragment
) {

    /**
     * ログアウト状態を処理。
     */
    fun collect(state: LogoutUiState) {
        if (state is LogoutUiState.LogoutResult.Success) {
            val action = LauncherNavigationActions.toLauncherActivity()
            fragment.cancelWorkAndNavigate(action)
        }
        // Runs for every state, and on success it runs after the navigation call.
        fragment.setupRecyclerView()
    }

    /**
     * Lets an instance stand in wherever a function taking a LogoutUiState is expected, such as a
     * flow's collect.
     */
    operator fun invoke(state: LogoutUiState) = collect(state)
}
