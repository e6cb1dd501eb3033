/*
 * Sends every selectedAnimals value, in order, to a SelectionFlowCollector on case 0, which
 * submits it to the fragment's animal adapter.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

/**
 * Collects selected animals.
 */
class AnimalsCollector(private val fragment: AnimalSelectionFragment) {
    suspend operator fun invoke() {
        val model = fragment.getViewModel()
        model.selectedAnimals.collect(SelectionFlowCollector(fragment, 0))
    }
}
