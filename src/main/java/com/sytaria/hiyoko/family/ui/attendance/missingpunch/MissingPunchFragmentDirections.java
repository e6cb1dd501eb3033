/*
 * Gives a NavDirections for the argument-free global action R.id.action_global_launcherActivity.
 * It returns a new ActionOnlyNavDirections on each call, and the private constructor blocks
 * instances.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch;

public final class MissingPunchFragmentDirections {
    public static final int $stable = 0;
    public static final MissingPunchFragmentDirectionsCompanion Companion = new MissingPunchFragmentDirectionsCompanion();

    private MissingPunchFragmentDirections() {
    }

    public static androidx.navigation.NavDirections actionGlobalLauncherActivity() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_global_launcherActivity);
    }
}
