/*
 * Click handler that moves away from the pickupper list. Kind 0 goes to the menu, and any other
 * kind goes to the add-pickupper screen. Both branches look up the action the same way and guard
 * against missing actions.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.list

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R

class PickupperNavigationClickListener(
    private val fragment: PickupperListFragment,
    private val viewKind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any viewKind other than 0 takes the add-pickupper branch, including negative values.
        when (viewKind) {
            0 -> {
                val controller: NavController = fragment.findNavController()
                val actionId = R.id.action_to_menuFragment
                val bundle = Bundle()
                // Navigate only when the action is known and does not point at the current destination
                val action = controller.currentDestination?.getAction(actionId)
                    ?: controller.graph.getAction(actionId)
                // If currentDestination is null, the lookup falls back to the graph and the id
                // comparison is null != destinationId, so navigation proceeds. If the current
                // destination already equals the action's target, the click does nothing.
                if (action != null && controller.currentDestination?.id != action.destinationId) {
                    controller.navigate(actionId, bundle, null)
                }
            }

            else -> {
                val controller: NavController = fragment.findNavController()
                val actionId = R.id.action_pickupperListFragment_to_addPickupperFragment
                val bundle = Bundle()
                // Navigate only when the action is known and does not point at the current destination
                val action = controller.currentDestination?.getAction(actionId)
                    ?: controller.graph.getAction(actionId)
                if (action != null && controller.currentDestination?.id != action.destinationId) {
                    controller.navigate(actionId, bundle, null)
                }
            }
        }
    }
}
