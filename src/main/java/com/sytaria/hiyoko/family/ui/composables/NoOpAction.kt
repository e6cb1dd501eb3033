/*
 * A callback that does nothing for any variant, because both when branches yield Unit. Two shared
 * instances, variants 0 and 1, fill the confirm and dismiss slots in SampleContentColumn.
 */
package com.sytaria.hiyoko.family.ui.composables

class NoOpAction(
    val variant: Int
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        val noOpAction: NoOpAction = NoOpAction(0)
        val noOpActionAlt: NoOpAction = NoOpAction(1)
    }
}
