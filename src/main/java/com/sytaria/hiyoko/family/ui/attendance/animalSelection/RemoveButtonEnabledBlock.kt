/*
 * Sets the enabled flag of the remove-selection button and fails if the fragment's binding is
 * null.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

internal class RemoveButtonEnabledBlock(
    private val fragment: AnimalSelectionFragment,
) {
    suspend operator fun invoke(enabled: Boolean) {
        fragment.binding!!.btnRemoveSelection.isEnabled = enabled
    }
}
