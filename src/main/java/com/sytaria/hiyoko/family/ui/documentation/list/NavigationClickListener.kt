/*
 * Turns one integer kind, fixed at construction, into a navigation step when the view is clicked.
 * Kinds 0, 2 and 3 pop the back stack. Kind 1 and any unlisted value, for example 7, go to kid
 * selection through navigateSafely. Kind 4 opens the logout confirmation dialog.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import android.view.View
import androidx.navigation.NavController
import com.sytaria.hiyoko.family.ext.navigateSafely
import com.sytaria.hiyoko.family.ui.menu.account.AccountSettingsFragmentDirections
import com.sytaria.hiyoko.family.ui.survey.list.SurveyListFragmentDirections

class NavigationClickListener(
    private val navController: NavController,
    private val kind: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                navController.popBackStack()
            }

            1 -> {
                val action = KidSelectionNavAction()
                navController.navigateSafely(action)
            }

            2 -> {
                navController.popBackStack()
            }

            3 -> {
                navController.popBackStack()
            }

            4 -> {
                val action = AccountSettingsFragmentDirections.actionToLogoutConfirmationDialogFragment()
                // Navigate only if the action is known and its destination is not already shown
                val navAction = navController.currentDestination?.getAction(action.actionId)
                    ?: navController.graph.getAction(action.actionId)
                // Comparing destination ids stops a repeated tap from stacking a second dialog on
                // top of an open one.
                if (navAction != null && navController.currentDestination?.id != navAction.destinationId) {
                    // Null NavOptions keeps the default animations and back stack handling.
                    navController.navigate(action.actionId, action.arguments, null)
                }
            }

            else -> {
                val action = SurveyListFragmentDirections.actionSurveyListFragmentToKidSelectionAction()
                navController.navigateSafely(action)
            }
        }
    }
}
