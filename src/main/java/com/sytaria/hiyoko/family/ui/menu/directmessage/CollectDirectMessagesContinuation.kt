/*
 * Calls reload(null) on every refresh emission; collectLatest cancels a reload still running when
 * the next emission arrives.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import kotlinx.coroutines.flow.collectLatest

internal suspend fun DirectMessageFragment.collectDirectMessages() {
    viewModel.refreshFlow.collectLatest {
        reload(null)
    }
}
