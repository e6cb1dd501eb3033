package com.sytaria.hiyoko.family.ui.registration.parent;

/**
 * Marker type of the component that injects the registration confirmation screen.
 */
public interface RegistrationConfirmationFragmentComponent {}
