package com.sytaria.hiyoko.family.ext

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigates only when the action is known here and its target is not already shown. */
fun NavController.navigateSafely(directions: NavDirections) {
    val action = currentDestination?.getAction(directions.actionId) ?: graph.getAction(directions.actionId)
    if (action != null && currentDestination?.id != action.destinationId) {
        navigate(directions)
    }
}
