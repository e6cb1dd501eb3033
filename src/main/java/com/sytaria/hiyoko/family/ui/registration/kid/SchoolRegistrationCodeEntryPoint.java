package com.sytaria.hiyoko.family.ui.registration.kid;

/**
 * Marker type of the component that injects the school registration code screen.
 */
public interface SchoolRegistrationCodeEntryPoint {}
