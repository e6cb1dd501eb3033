/*
 * Empty interface; HiltAnimalSelectionFragment casts its generated component to this type during
 * injection.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection;

public interface AnimalSelectionFragmentEntryPoint {
}
