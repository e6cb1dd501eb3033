/*
 * Launches four sibling collectors in the receiver scope, for the school list, next-button state,
 * selection state and navigation events, and returns at once; cancelling the scope stops all four.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * @receiver CoroutineScope
 * @param fragment BillingDetailsSchoolSelectFragment
 * @return Unit
 */
internal fun CoroutineScope.observeFlowsCoroutine(fragment: BillingDetailsSchoolSelectFragment) {
    //学校の一覧を取得
    launch {
        collectSchoolsCoroutine(fragment)
    }
    //次に遷移するボタンのチェック
    launch {
        collectButtonStateCoroutine(fragment)
    }
    //学校の選択状態を取得
    launch {
        CollectSchoolSelectionState(fragment)(this)
    }
    //次に遷移する場合の処理
    launch {
        ObserveNavigationEvents(fragment)(this)
    }
}
