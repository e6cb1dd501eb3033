/*
 * Pairs the selected account ids with the loading flag so the collector runs again whenever either
 * emits, though only the ids are passed on.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.ui.menu.kid.submission.value
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

suspend fun KidMemoryParentInfoFragment.combineAccountAndForm() {
    accountViewModel.value.selectedIdsFlow.combine(
        kidMemoryParentInfoViewModel.value.isLoading
    ) { accounts, isRefreshing ->
        accounts
    }.collectLatest { accounts ->
    }
}
