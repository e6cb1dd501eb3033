/*
 * Fills selectedAnimals with every catalog animal, in the map's value order.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

internal suspend fun AnimalSelectionViewModel.initAnimals() {
    selectedAnimals.value = AnimalCatalog.animalsByCode.values.toList()
}
