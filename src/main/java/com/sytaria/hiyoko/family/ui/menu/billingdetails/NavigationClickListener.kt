/*
 * Handles the back and next buttons of the school selection screen: action 0 triggers the
 * activity's back handling, and any other value navigates to billing history.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import android.view.View
import androidx.navigation.fragment.findNavController

/**
 * ナビゲーション（戻る、次へ）のクリックイベント
 */
class NavigationClickListener(
    val fragment: BillingDetailsSchoolSelectFragment,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                //戻る
                fragment.activity?.onBackPressed()
            }
            else -> {
                //次ページの請求履歴へ遷移
                val navController = fragment.findNavController()
                val directions = BillingDetailsSchoolSelectFragmentDirections.actionToBillingHistory()
                //遷移先が見つかり、まだ遷移先にいない場合のみ遷移する
                val navAction = navController.currentDestination?.getAction(directions.actionId)
                    ?: navController.graph.getAction(directions.actionId)
                // The guard skips navigation when the action cannot be found or the controller
                // already sits on its destination, so a second tap after a successful move does
                // not push billing history again.
                if (navAction != null && navController.currentDestination?.id != navAction.destinationId) {
                    navController.navigate(directions.actionId, directions.arguments, null)
                }
            }
        }
    }

}
