/*
 * Turns each LogoutUiState into fragment updates. Loading states switch the loading indicator.
 * Success starts background cache and family jobs and shows a toast. Error binds the returned list
 * into the account list.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.cache.CacheClearJob
import com.sytaria.hiyoko.family.ui.cache.CacheRefreshJob
import com.sytaria.hiyoko.family.ui.cache.CacheStatsJob
import com.sytaria.hiyoko.family.ui.cache.CacheWatchJob
import kotlinx.coroutines.launch

class LogoutUiStateHandler(private val fragment: AccountSettingsFragment) {
    suspend fun handle(uiState: LogoutUiState) {
        // Every branch sets the loading flag, so the indicator follows the latest state; only
        // Success and Error do anything more.
        when (uiState) {
            is LogoutUiState.LogoutResult.Loading -> fragment.setLoading(true)
            is LogoutUiState.NoLogout -> fragment.setLoading(false)
            is LogoutUiState.LogoutResult.Success -> {
                fragment.setLoading(false)
                val cacheSharedViewModel = fragment.cacheSharedViewModel
                // These jobs run in the cache view model's scope, not the collector's, so they are
                // not cancelled when the view lifecycle stops; the four start concurrently with no
                // ordering between them.
                cacheSharedViewModel.viewModelScope.launch { CacheClearJob(cacheSharedViewModel) }
                cacheSharedViewModel.viewModelScope.launch { CacheRefreshJob(cacheSharedViewModel) }
                cacheSharedViewModel.viewModelScope.launch { CacheStatsJob(cacheSharedViewModel) }
                cacheSharedViewModel.viewModelScope.launch { CacheWatchJob(cacheSharedViewModel) }
                val accountViewModel = fragment.accountViewModel
                // Runs on the view model's ioDispatcher in its own scope rather than in the
                // collecting coroutine's context.
                accountViewModel.viewModelScope.launch(accountViewModel.ioDispatcher) {
                    FamilyLoader(accountViewModel)
                }
                // The toast appears right after the launches, before any of those jobs has
                // necessarily finished.
                Toast.makeText(
                    fragment.context,
                    fragment.getString(R.string.message_all_cache_deleted),
                    Toast.LENGTH_SHORT
                ).show()
            }
            is LogoutUiState.LogoutResult.Error -> {
                fragment.setLoading(false)
                // Loading is cleared first, then the error state's errorList goes to
                // bindAccountList.
                fragment.bindAccountList(uiState.errorList)
            }
        }
    }
}
