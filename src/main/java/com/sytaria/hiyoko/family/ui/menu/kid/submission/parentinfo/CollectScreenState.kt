/*
 * Feeds both the account effect channel and the data update flow into showParentList; a newer
 * value cancels an unfinished call, and each value is cast to List<AppError>.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.shared.domain.error.AppError
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun KidMemoryParentInfoFragment.collectScreenState() {
    listOf(
        accountViewModel.effectChannel.receiveAsFlow(),
        kidMemoryParentInfoViewModel.dataUpdateFlow,
    ).merge().collectLatest { @Suppress("UNCHECKED_CAST") showParentList(it as List<AppError>) }
}
