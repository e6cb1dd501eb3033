/*
 * Supplies navigation directions for the global action back to the launcher activity, as an action
 * with no arguments, identified only by its resource id.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch;

public final class PunchFragmentDirections {
    public static final int $stable = 0;
    public static final PunchFragmentDirectionsCompanion Companion = new PunchFragmentDirectionsCompanion();

    public static androidx.navigation.NavDirections actionGlobalLauncherActivity() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_global_launcherActivity);
    }
}
