package com.sytaria.hiyoko.family.ui.registration.kid.confirmation;

/**
 * Actions of the kid registration confirmation screen; going to the code screen leaves the
 * add-kid graph.
 */
public final class KidRegistrationConfirmationFragmentDirections {
    private KidRegistrationConfirmationFragmentDirections() {
    }

    public static androidx.navigation.NavDirections actionToSchoolRegistrationCodeFragment() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_to_schoolRegistrationCodeFragment);
    }
}
