/*
 * One click listener serves two buttons, chosen by the action number given at construction; the
 * nav controller is looked up from the fragment on every click.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.list

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * 画面遷移リスナークラス
 *
 * [action] が 0 のときは前の画面に戻り、それ以外のときは子供登録画面に遷移します。
 */
class KidListNavigationListener(
    private val fragment: KidListFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val navController = fragment.findNavController()
        when (action) {
            0 -> navController.popBackStack()
            else -> navigateToAddKidScreen(navController)
        }
    }

    /**
     * 子供登録画面に画面遷移します。
     *
     */
    private fun navigateToAddKidScreen(navController: NavController) {
        val directions = KidListFragmentDirections.actionKidListFragmentToAddKidNavGraph()
        // 遷移先が既に表示中の場合は遷移しない（二重遷移の防止）
        val navAction = navController.currentDestination?.getAction(directions.actionId)
            ?: navController.graph.getAction(directions.actionId)
        // The action is looked up on the current destination, then on the graph; an unknown action
        // skips navigate, which would throw, and a tap while already at the target does nothing.
        if (navAction != null && navController.currentDestination?.id != navAction.destinationId) {
            navController.navigate(directions)
        }
    }
}
