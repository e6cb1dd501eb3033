package com.sytaria.hiyoko.family.ui.registration.parent.missingInfoInput;

/**
 * Marker type of the component that injects the missing user info screen.
 */
public interface InputMissingInfoFragmentComponent {}
