package com.sytaria.hiyoko.family.ui.attendance.animalSelection

/** One password slot: empty, or holding the animal chosen for it. */
sealed class AnimalSelectionState {
    object Unselected : AnimalSelectionState()
    data class Selected(val animal: Animal) : AnimalSelectionState()
}
