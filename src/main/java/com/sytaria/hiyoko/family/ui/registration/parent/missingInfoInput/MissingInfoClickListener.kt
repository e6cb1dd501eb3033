/*
 * Handles clicks on the missing-info screen, choosing its behaviour from a type code given at
 * construction. Type 0 asks the account view model to reload the account. Any other value
 * navigates to the registration confirmation screen.
 */
package com.sytaria.hiyoko.family.ui.registration.parent.missingInfoInput

import android.view.View
import androidx.navigation.fragment.findNavController

class MissingInfoClickListener(
    private val fragment: InputMissingInfoFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                fragment.accountViewModel.value.reloadAccount()
            }
            else -> {
                val navController = fragment.findNavController()
                val directions =
                    InputMissingInfoFragmentDirections.actionInputMissingInfoFragmentToRegistrationConfirmationFragment()
                // Navigate only if the action is known and its target is not already the current destination
                val action = navController.currentDestination?.getAction(directions.actionId)
                    ?: navController.graph.getAction(directions.actionId)
                // After the first navigation succeeds, the current destination is the target, so a
                // repeated click is ignored and does not push it twice.
                if (action != null && navController.currentDestination?.id != action.destinationId) {
                    // No NavOptions are passed, so the navigation graph's own settings for this
                    // action apply.
                    navController.navigate(directions.actionId, directions.arguments, null)
                }
            }
        }
    }
}
