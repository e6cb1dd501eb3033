package com.sytaria.hiyoko.family.ui.registration.school.classroomselection;

/**
 * Holds only a shared companion instance and a stability marker of zero; it carries no navigation
 * actions of its own.
 */
public final class NurseryKidClassSelectionFragmentDirections {
    public static final int $stable = 0;
    public static final ClassSelectionDirectionsCompanion Companion = new ClassSelectionDirectionsCompanion();
}
