/*
 * Shared zero-argument callback that does nothing, usable wherever an action is required.
 */
package com.sytaria.hiyoko.family.ui.agreement

object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
