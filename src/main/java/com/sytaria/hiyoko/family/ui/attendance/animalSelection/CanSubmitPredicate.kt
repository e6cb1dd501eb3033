/*
 * Decides whether the animal selection can be submitted: variant 0 needs every slot Selected, any
 * other variant needs at least one, and both refuse while authentication is Loading.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

class CanSubmitPredicate(
        private val variant: Int
    ) : Function2<List<AnimalSelectionState>, AnimalPasswordAuthUiState, Boolean> {
        override operator fun invoke(selections: List<AnimalSelectionState>, authState: AnimalPasswordAuthUiState): Boolean = when (variant) {
            0 -> {
                // An empty list makes all return true, so variant 0 allows submitting with no
                // slots.
                selections.all { it is AnimalSelectionState.Selected } &&
                    authState !is AnimalPasswordAuthUiState.Loading
            }
            else -> {
                selections.any { it is AnimalSelectionState.Selected } &&
                    authState !is AnimalPasswordAuthUiState.Loading
            }
        }
    }
