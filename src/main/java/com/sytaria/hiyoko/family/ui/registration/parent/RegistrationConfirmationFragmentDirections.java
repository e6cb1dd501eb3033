/*
 * Builds the argument-free navigation actions of the registration confirmation screen: one into
 * the timeline graph and a global one to the launcher activity.
 */
package com.sytaria.hiyoko.family.ui.registration.parent;

/**
 * Actions of the registration confirmation screen of the user set-up graph.
 */
public final class RegistrationConfirmationFragmentDirections {
    /**
     * Static factories only; never instantiated.
     */
    private RegistrationConfirmationFragmentDirections() {
    }

    public static androidx.navigation.NavDirections actionRegistrationConfirmationFragmentToTimelineNavigation() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_registrationConfirmationFragment_to_timelineNavigation);
    }

    public static androidx.navigation.NavDirections actionGlobalLauncherActivity() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_global_launcherActivity);
    }
}
