/*
 * Launches the relationship-state collector as a child of the receiver scope, so it ends when that
 * scope is cancelled.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.relationship

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ボタンの有効化・無効化のフローコレクター
 */
internal fun CoroutineScope.launchUiCollectors(r: UpdateUserRelationshipWithKidFragment) {
    launch { modelFlowCollectCoroutine(r) }
}
