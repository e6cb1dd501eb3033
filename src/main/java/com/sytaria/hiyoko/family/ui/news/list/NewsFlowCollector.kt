/*
 * A single FlowCollector handles two flows for the news fragment and picks one by kind. Kind 0
 * forwards error lists to showNews. Every other kind reads logout states, drives the progress bar,
 * and leaves for the launcher screen once logout succeeds.
 */
package com.sytaria.hiyoko.family.ui.news.list

import android.view.View
import com.sytaria.hiyoko.family.LauncherNavigationFactory
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.shared.domain.error.AppError
import kotlinx.coroutines.flow.FlowCollector

class NewsFlowCollector(
    private val owner: NewsListFragment,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null value passes through, and showNews treats it as an empty list.
                owner.showNews(
                    value as List<AppError>?
                )
            }
            else -> {
                val uiState = value as LogoutUiState
                // Loading shows the bar, while NoLogout, Success and Error hide it. Any other
                // state leaves its visibility as it was.
                if (uiState is LogoutUiState.LogoutResult.Loading) {
                    owner.binding!!.progressBar.visibility = View.VISIBLE
                } else if (uiState is LogoutUiState.NoLogout) {
                    owner.binding!!.progressBar.visibility = View.GONE
                } else if (uiState is LogoutUiState.LogoutResult.Success) {
                    owner.binding!!.progressBar.visibility = View.GONE
                    // Only a successful logout navigates, and the bar is hidden before that call.
                    owner.cancelWorkAndNavigate(
                        LauncherNavigationFactory.toLauncherActivity()
                    )
                } else if (uiState is LogoutUiState.LogoutResult.Error) {
                    owner.binding!!.progressBar.visibility = View.GONE
                }
            }
        }
    }
}
