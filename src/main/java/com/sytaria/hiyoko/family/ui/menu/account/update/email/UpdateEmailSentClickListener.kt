package com.sytaria.hiyoko.family.ui.menu.account.update.email

import android.content.Intent
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R

/**
 * Handles two buttons: which 0 goes back to account settings, any other value opens the user's
 * email app.
 */
class UpdateEmailSentClickListener(private val target: UpdateUserEmailSentFragment, private val which: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (which) {
            0 -> {
                val navController = target.findNavController()
                val directions = UpdateUserEmailSentFragmentDirections.actionUpdateUserEmailSentFragmentToAccountSettingFragment()
                // Navigate only if the action is known here and does not lead to the current destination
                val action = navController.currentDestination?.getAction(directions.actionId)
                    ?: navController.graph.getAction(directions.actionId)
                if (action != null) {
                    val currentDestination = navController.currentDestination
                    // Skips navigating when already at the action's destination, so a double tap
                    // does not push the same screen twice.
                    if (currentDestination == null || currentDestination.id != action.destinationId) {
                        navController.navigate(directions.actionId, directions.arguments, null)
                    }
                }
            }
            else -> {
                // The email app opens in its own task
                // instead of on top of this one.
                val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                target.startActivity(intent)
            }
        }
    }
}
