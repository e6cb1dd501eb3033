package com.sytaria.hiyoko.family.ui.registration.kid.classsroomselection;

/**
 * Marker type of the component that injects the classroom selection screen of the add-kid graph.
 */
public interface KidClassSelectionEntryPoint {}
