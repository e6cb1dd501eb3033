/*
 * Collects relationshipState and applies each value as the button's enabled flag; collectLatest
 * cancels an unfinished update when a newer value arrives.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.relationship

import kotlinx.coroutines.flow.collectLatest

/**
 * ボタンの有効化・無効化のフローコレクター
 */
internal suspend fun modelFlowCollectCoroutine(r: UpdateUserRelationshipWithKidFragment) {
    with(r) {
        relationshipViewModel.relationshipState.collectLatest { buttonEnabledCollector(r, it) }
    }
}
