package com.sytaria.hiyoko.family.ui.registration.kid.classsroomselection;

/**
 * Actions of the classroom selection screen of the add-kid graph.
 */
public final class KidClassSelectionFragmentDirections {
    private KidClassSelectionFragmentDirections() {
    }

    public static androidx.navigation.NavDirections actionToKidRegistrationConfirmationFragment() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_to_kidRegistrationConfirmationFragment);
    }
}
