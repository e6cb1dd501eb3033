/*
 * Handles clicks on the animal selection screen by integer action: 0 undoes the latest selection
 * and clears its slot, and any other value reloads animals in the view model's coroutine scope.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AnimalSelectionClickListener(val fragment: AnimalSelectionFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                val history = viewModel.selectionHistory
                if (history.isNotEmpty()) {
                    history.pop()
                    viewModel.animalSlots.let {
                        // Clear the slot that the removed selection occupied
                        val slots = it.value.toMutableList()
                        // After the pop, history.size is the index the removed selection filled;
                        // e.g. with three selections, popping leaves size 2, so slot 2 is reset.
                        slots[history.size] = AnimalSelectionState.Unselected
                        it.value = slots
                    }
                }
            }
            else -> with(fragment.viewModel) {
                viewModelScope.launch { loadAnimals() }
            }
        }
    }
}
