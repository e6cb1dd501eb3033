package com.sytaria.hiyoko.family.ui.registration.school.confirmation;

/**
 * Holds a shared companion instance, a stability marker of zero and the screen's action.
 */
public final class NurseryKidRegistrationConfirmationFragmentDirections {
    public static final int $stable = 0;
    public static final ConfirmationDirectionsCompanion Companion = new ConfirmationDirectionsCompanion();

    public static androidx.navigation.NavDirections actionToNurserySchoolRegistrationCodeFragment() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_to_nurserySchoolRegistrationCodeFragment);
    }
}
