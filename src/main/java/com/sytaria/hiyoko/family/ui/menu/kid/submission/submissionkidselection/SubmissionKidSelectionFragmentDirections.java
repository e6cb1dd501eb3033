/*
 * Navigation directions for the kid selection screen; actionGlobalLauncherActivity returns a new
 * argument-free action bound to the global launcher activity action id.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection;

public final class SubmissionKidSelectionFragmentDirections {
    public static final int $stable = 0;
    public static final SubmissionKidSelectionFragmentDirectionsCompanion Companion = new SubmissionKidSelectionFragmentDirectionsCompanion();

    public static androidx.navigation.NavDirections actionGlobalLauncherActivity() {
        // Carries no arguments, so its getArguments gives an empty Bundle.
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_global_launcherActivity);
    }
}
