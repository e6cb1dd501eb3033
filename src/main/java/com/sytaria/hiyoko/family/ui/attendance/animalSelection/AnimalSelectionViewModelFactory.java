/*
 * Empty interface; HiltAnimalSelectionFragment stores an instance of it in the fragment's
 * viewModelFactory field.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection;

public interface AnimalSelectionViewModelFactory {
}
