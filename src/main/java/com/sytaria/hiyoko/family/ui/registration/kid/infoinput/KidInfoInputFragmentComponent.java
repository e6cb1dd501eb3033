package com.sytaria.hiyoko.family.ui.registration.kid.infoinput;

/**
 * Marker type of the component that injects the kid info input screen.
 */
public interface KidInfoInputFragmentComponent {}
