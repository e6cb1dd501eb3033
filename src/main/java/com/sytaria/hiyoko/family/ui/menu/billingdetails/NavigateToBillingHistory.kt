package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.navigation.fragment.findNavController

/**
 * Opens the billing history screen for a navigation event.
 */
class NavigateToBillingHistory(
    private val fragment: BillingDetailsSchoolSelectFragment,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(event: Unit) {
        // The nav controller is looked up on each event rather than stored, so it follows the
        // fragment's current host.
        val navController = fragment.findNavController()
        val directions = BillingDetailsSchoolSelectFragmentDirections.actionToBillingHistory()
        // Navigate only if the action is known and its target is not already the current destination
        val action = navController.currentDestination?.getAction(directions.actionId)
            ?: navController.graph.getAction(directions.actionId)
        // Skipping navigation when already at the target prevents a duplicate history screen if
        // the event arrives twice.
        if (action != null && navController.currentDestination?.id != action.destinationId) {
            navController.navigate(directions)
        }
    }
}
