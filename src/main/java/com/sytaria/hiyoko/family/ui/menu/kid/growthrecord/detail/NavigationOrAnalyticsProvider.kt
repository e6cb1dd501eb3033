/*
 * Returns, depending on kind, either a ScreenTracker tagged "growth_record" that uses the
 * fragment's analytics reporter, or Unit after navigating to the growth record graph.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import com.sytaria.hiyoko.shared.util.ScreenTracker
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import kotlin.Unit

// kind 0 creates the screen tracker, any other kind opens the growth record graph
internal class NavigationOrAnalyticsProvider(
    private val fragment: GrowthRecordDetailsFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                ScreenTracker(fragment.analyticsReporter, "growth_record")
            }

            else -> {
                val controller: NavController = fragment.findNavController()
                val action: Int = R.id.action_growthRecordDetailsFragment_to_growthRecordGraphFragment
                val args = Bundle()
                val currentDestination: NavDestination? = controller.currentDestination
                // The action is looked up on the current destination first; it falls back to the
                // graph-level action when there is no destination or the destination lacks the
                // action.
                var currentAction = currentDestination?.getAction(action)
                if (currentDestination == null || currentAction == null) {
                    currentAction = controller.graph.getAction(action)
                }
                // Skip navigating when already at the action's destination
                if (currentAction != null && currentDestination?.id != currentAction.destinationId) {
                    controller.navigate(action, args)
                }
                // The navigation kind yields Unit, so only kind 0 returns a useful value.
                Unit
            }
        }
    }
}
