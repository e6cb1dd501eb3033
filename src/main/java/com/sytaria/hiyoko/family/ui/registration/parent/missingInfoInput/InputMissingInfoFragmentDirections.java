/*
 * Builds the argument-free actions of the missing info screen: one to the registration
 * confirmation screen and one to the launcher activity.
 */
package com.sytaria.hiyoko.family.ui.registration.parent.missingInfoInput;

/**
 * Actions of the missing user info screen of the user set-up graph.
 */
public final class InputMissingInfoFragmentDirections {
    /**
     * Static factories only; never instantiated.
     */
    private InputMissingInfoFragmentDirections() {
    }

    public static androidx.navigation.NavDirections actionInputMissingInfoFragmentToRegistrationConfirmationFragment() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_inputMissingInfoFragment_to_registrationConfirmationFragment);
    }

    public static androidx.navigation.NavDirections actionToLauncherActivity() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_to_launcherActivity);
    }
}
