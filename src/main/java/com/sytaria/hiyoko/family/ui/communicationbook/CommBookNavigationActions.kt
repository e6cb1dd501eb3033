package com.sytaria.hiyoko.family.ui.communicationbook

import androidx.navigation.NavDirections

/** The comm book graph's global action to the launcher activity. */
object CommBookNavigationActions {
    @JvmStatic
    fun actionGlobalLauncherActivity(): NavDirections = GlobalLauncherDirections.actionToLauncher()
}
