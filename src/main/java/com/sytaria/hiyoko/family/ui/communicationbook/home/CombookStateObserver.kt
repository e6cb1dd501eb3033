/*
 * Feeds each selected-kid value to a KidSelectionCollector bound to this fragment, cancelling
 * unfinished handling of older values.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import kotlinx.coroutines.flow.collectLatest

suspend fun HomeCombookFragment.observeCombookState() {
    combookSharedViewModel.selectedKid
        .collectLatest(KidSelectionCollector(this))
}
