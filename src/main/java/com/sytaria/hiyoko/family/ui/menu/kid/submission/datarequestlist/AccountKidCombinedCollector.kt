/*
 * Merges the account loading flag and the shared loading flag into one busy flag and hands each
 * value to LogoutNavigationCollector.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist

import com.sytaria.hiyoko.family.ui.menu.kid.submission.value
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

@Suppress("UNUSED")
class AccountKidCombinedCollector(
    private val fragment: KidDataRequestListFragment
) {
    suspend fun CoroutineScope.collect() {
        // combine emits only after both flows have produced a value, then on every change of
        // either; the result is true while at least one side is loading, such as true and false
        // giving true. collectLatest cancels a handler still running when a newer flag arrives.
        combine(
            fragment.accountViewModel.value.isLoading,
            fragment.sharedViewModel().isLoading
        ) { isAccountLoading, isSharedLoading ->
            isAccountLoading || isSharedLoading
        }.collectLatest(
            LogoutNavigationCollector(fragment)::invoke
        )
    }
}
