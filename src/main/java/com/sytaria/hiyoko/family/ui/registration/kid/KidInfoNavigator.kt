/*
 * Navigates from the registration-code screen to the kid info input screen. It skips navigation
 * when no matching action exists or the target is already the current screen.
 */
package com.sytaria.hiyoko.family.ui.registration.kid

import androidx.navigation.fragment.findNavController

/**
 * 「子アカウント登録情報入力画面」遷移
 */
class KidInfoNavigator(
    private val fragment: SchoolRegistrationCodeFragment
)  {
    operator fun invoke() {
        val navController = fragment.findNavController() // NavControllerを取得
        // The action is looked up on the current destination first, then on the graph.
        val directions =
            SchoolRegistrationCodeFragmentDirections.actionToKidInfoInputFragment()
        // 遷移アクションが存在し、遷移先が現在の画面でない場合のみ遷移する
        val action = navController.currentDestination?.getAction(directions.actionId)
            ?: navController.graph.getAction(directions.actionId)
        // Null means neither the current destination nor the graph defines this action ID.
        if (action != null) {
            val currentDestination = navController.currentDestination
            // Prevents a second navigate to the same screen when another event arrives after the
            // switch.
            if (currentDestination == null || currentDestination.id != action.destinationId) {
                navController.navigate(directions.actionId, directions.arguments, null)
            }
        }
    }
}
