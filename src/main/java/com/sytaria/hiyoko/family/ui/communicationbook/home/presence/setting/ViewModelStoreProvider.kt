/*
 * Invokes the wrapped provider and, depending on kind, either discards its result and returns
 * Unit, or returns the result cast to ViewModelStoreOwner.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    val provider: Function0<*>?,
    val kind: Int

) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {

            // Only this kind accepts a null provider; the other branches throw
            // NullPointerException on a null provider.
            3 -> {
                this.provider?.invoke()
                Unit
            }

            4, 5, 6, 7, 9 -> {
                this.provider!!.invoke()
                Unit
            }

            else -> provider!!.invoke() as ViewModelStoreOwner
        }

    }
}
