/*
 * Turns each event from the view model into a move to the kid class selection screen, guarded so
 * the move only happens from a state where that action applies.
 */
package com.sytaria.hiyoko.family.ui.registration.school

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.collectLatest

internal suspend fun NurserySchoolRegistrationCodeFragment.collectNavigationEvents() {
    // The event value is unused, so every emission triggers the same navigation.
    viewModel.events.collectLatest {
        val navController = findNavController()
        val directions = NurserySchoolRegistrationCodeFragmentDirections.actionToNurseryKidClassSelectionFragment()
        // Navigate only if the action is known and its destination is not already shown.
        val action = navController.currentDestination?.getAction(directions.actionId)
            ?: navController.graph.getAction(directions.actionId)
        if (action != null && navController.currentDestination?.id != action.destinationId) {
            navController.navigate(directions.actionId, directions.arguments, null)
        }
    }
}
