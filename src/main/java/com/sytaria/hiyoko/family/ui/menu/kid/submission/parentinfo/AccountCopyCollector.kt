/*
 * Feeds each filtered family-member list and its selected member from the view model into an
 * AccountCopyListUpdater, and collectLatest cancels an unfinished update once a newer pair
 * arrives.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AccountCopyCollector(
    private val scope: CoroutineScope,
    private val fragment: KidMemoryParentInfoFragment
) {
    suspend fun collect() {
        fragment.parentInfoViewModel.filteredFamilyMembers
            .collectLatest(AccountCopyListUpdater(fragment)::emit)
    }
}
