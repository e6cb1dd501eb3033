/*
 * Implements the animal selection view model factory by holding one SwitchingProvider, set once at
 * construction.
 */
package com.sytaria.hiyoko.family;

public final class AnimalSelectionBinder implements com.sytaria.hiyoko.family.ui.attendance.animalSelection.AnimalSelectionViewModelFactory {
  public final SwitchingProvider target;

  public AnimalSelectionBinder(SwitchingProvider target) {
    this.target = target;
  }
}
