package com.sytaria.hiyoko.family.ui.registration.school.confirmation;

/**
 * Holds only a shared companion instance and a stability marker of zero.
 */
public final class NurseryKidRegistrationConfirmationFragmentDirections {
    public static final int $stable = 0;
    public static final ConfirmationDirectionsCompanion Companion = new ConfirmationDirectionsCompanion();
}
