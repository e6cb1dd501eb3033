/*
 * Wraps an action so that calling the wrapper runs the action only while enabled is true;
 * otherwise the call does nothing.
 */
package com.sytaria.hiyoko.family.ui.composables

class ConditionalAction(
    val enabled: Boolean,
    val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        if (enabled) {
            action()
        }
    }
}
