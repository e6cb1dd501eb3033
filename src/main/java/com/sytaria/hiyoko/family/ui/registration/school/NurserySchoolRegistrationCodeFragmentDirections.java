/*
 * Builds the argument-free actions of the add-school code screen: on to the classroom selection
 * screen, or globally to the launcher activity.
 */
package com.sytaria.hiyoko.family.ui.registration.school;

/**
 * Actions of the registration code screen of the add-school graph.
 */
public final class NurserySchoolRegistrationCodeFragmentDirections {
    /**
     * Static factories only; never instantiated.
     */
    private NurserySchoolRegistrationCodeFragmentDirections() {
    }

    public static androidx.navigation.NavDirections actionToNurseryKidClassSelectionFragment() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_to_nurseryKidClassSelectionFragment);
    }

    public static androidx.navigation.NavDirections actionGlobalLauncherActivity() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_global_launcherActivity);
    }
}
