/*
 * Empty class with no members, held in the Companion field of AnimalSelectionFragmentDirections.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection;

public final class AnimalSelectionFragmentDirectionsCompanion {
}
