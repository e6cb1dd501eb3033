/*
 * Merges account effects and shared errors into one stream and passes each value to a single
 * LogoutMenuBinder.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist

import com.sytaria.hiyoko.family.ui.menu.kid.submission.value
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow

@Suppress("UNUSED")
class LogoutStateCollector(
    private val fragment: KidDataRequestListFragment
) {
    suspend fun CoroutineScope.collect() {
        with(fragment) {
            merge(
                accountViewModel.value.effectChannel.receiveAsFlow(),
                sharedViewModel().errors
            )
                .collectLatest(
                    LogoutMenuBinder(fragment)::bind
                )
        }
    }
}
