/*
 * Provides the navigation directions for the global action back to the launcher activity, as an
 * action with no arguments, identified only by its resource id.
 */
package com.sytaria.hiyoko.family.ui.attendance.schoolSelection;

public final class SchoolSelectionFragmentDirections {
    public static final int $stable = 0;
    public static final SchoolSelectionDirectionsCompanion Companion = new SchoolSelectionDirectionsCompanion();

    public static androidx.navigation.NavDirections actionGlobalLauncherActivity() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_global_launcherActivity);
    }
}
