/*
 * Sets the shared Boolean state when invoked: kind 0 stores true, and any other kind stores false.
 */
package com.sytaria.hiyoko.family.ui.agreement

import androidx.compose.runtime.MutableState

class AgreementFlagSetter(private val  flagState: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> flagState.value = true
            else -> flagState.value = false
        }
    }
}
