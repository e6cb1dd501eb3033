package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import kotlinx.coroutines.flow.FlowCollector

/**
 * Enables or disables the authentication button from collected UI state.
 */
class AuthEnabledSetter(private val fragment: AnimalSelectionFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The button state always follows the last emitted value, and binding must be non-null
        // here.
        fragment.binding!!.btnAuthenticate.isEnabled = value
    }
}
