/*
 * Empty class with no fields or methods.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection;

public final class AnimalSelectionEmptyStub {
}
