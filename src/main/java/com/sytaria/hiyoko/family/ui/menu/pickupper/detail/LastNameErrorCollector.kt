/*
 * Shows or clears the last-name field error: a null resource id turns the error off, and any other
 * id is resolved to text before the error is enabled.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

class LastNameErrorCollector(private val fragment: PickupperDetailFragment) {
    suspend operator fun invoke(errorResId: Int?) {
        fragment.binding.tilLastName.isErrorEnabled = if (errorResId == null) {
            false
        } else {
            fragment.binding.tilLastName.error = fragment.getString(errorResId)
            true
        }
    }
}
