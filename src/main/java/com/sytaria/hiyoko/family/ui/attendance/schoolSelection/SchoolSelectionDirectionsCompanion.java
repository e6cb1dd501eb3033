/*
 * Empty holder type, kept as the static Companion of SchoolSelectionFragmentDirections.
 */
package com.sytaria.hiyoko.family.ui.attendance.schoolSelection;

public final class SchoolSelectionDirectionsCompanion {
}
