package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import kotlinx.coroutines.CoroutineScope

/** Fills the animal list when the view model starts. */
class AnimalSelectionStartupJob(private val viewModel: AnimalSelectionViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.initAnimals()
}
