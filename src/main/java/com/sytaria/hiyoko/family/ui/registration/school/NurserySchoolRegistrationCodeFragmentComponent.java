package com.sytaria.hiyoko.family.ui.registration.school;

/**
 * Marker type of the component that injects the registration code screen of the add-school graph.
 */
public interface NurserySchoolRegistrationCodeFragmentComponent {}
