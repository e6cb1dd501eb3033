/*
 * Builds arguments-free navigation directions for the global action to the launcher activity.
 */
package com.sytaria.hiyoko.family;

public final class LauncherNavigationDirections {
    public static androidx.navigation.ActionOnlyNavDirections launcherNavigation() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_global_launcherActivity);
    }
}
