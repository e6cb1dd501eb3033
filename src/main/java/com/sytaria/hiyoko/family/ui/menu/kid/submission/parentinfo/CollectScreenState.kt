package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Effects and data updates feed one collector; a newer emission from either flow cancels an
 * unfinished showParentList.
 */
internal suspend fun KidMemoryParentInfoFragment.collectScreenState() {
    listOf(
        accountViewModel.effectChannel.receiveAsFlow(),
        kidMemoryParentInfoViewModel.dataUpdateFlow,
    ).merge().collectLatest { showParentList(it) }
}
