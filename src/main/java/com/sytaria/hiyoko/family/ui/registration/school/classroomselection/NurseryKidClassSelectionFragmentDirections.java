package com.sytaria.hiyoko.family.ui.registration.school.classroomselection;

/**
 * Holds a shared companion instance, a stability marker of zero and the screen's action.
 */
public final class NurseryKidClassSelectionFragmentDirections {
    public static final int $stable = 0;
    public static final ClassSelectionDirectionsCompanion Companion = new ClassSelectionDirectionsCompanion();

    public static androidx.navigation.NavDirections actionToNurseryKidRegistrationConfirmationFragment() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_to_nurseryKidRegistrationConfirmationFragment);
    }
}
