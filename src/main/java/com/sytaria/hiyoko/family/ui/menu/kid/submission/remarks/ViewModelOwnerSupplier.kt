/*
 * Calls the producer on each invocation and checks what it returns. Modes outside 0..27 treat the
 * result as a list.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import androidx.lifecycle.ViewModelStoreOwner
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * mode が 0..27 の場合は producer の結果を ViewModelStoreOwner として返す。
 * それ以外はリストとして返し、SSLPeerUnverifiedException の場合は空リストを返す。
 */
class ViewModelOwnerSupplier(
    private val mode: Int,
    private val producer: () -> Any?
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        in 0..27 -> producer() as ViewModelStoreOwner
        else -> try {
            // This cast checks only that the value is a List and not its element type. A
            // ClassCastException is not caught here.
            producer() as List<*>
        } catch (err: SSLPeerUnverifiedException) {
            emptyList<Int>()
        }
    }
}
