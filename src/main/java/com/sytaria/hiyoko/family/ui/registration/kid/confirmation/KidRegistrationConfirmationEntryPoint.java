package com.sytaria.hiyoko.family.ui.registration.kid.confirmation;

/**
 * Marker type of the component that injects the kid registration confirmation screen.
 */
public interface KidRegistrationConfirmationEntryPoint {}
