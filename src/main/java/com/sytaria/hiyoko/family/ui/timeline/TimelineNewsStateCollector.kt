/*
 * Binds each toolbar state from the view model to the toolbar; collectLatest lets a newer state
 * cancel an unfinished bind.
 */
package com.sytaria.hiyoko.family.ui.timeline

import kotlinx.coroutines.flow.collectLatest

/**
 * ツールバーの表示状態を収集してツールバーに反映するフラグメント拡張関数。
 */
internal suspend fun TimelineFragment.collectToolbarState() {
    viewModel.toolbarState.collectLatest {
        bindTimelineToolbar(it)
    }
}
