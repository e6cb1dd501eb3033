/*
 * Function object whose invocation does nothing and returns Unit.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

internal object UnitLambda : () -> Unit {
    override fun invoke() {
    }
}
