/*
 * Rebuilds the pickupper screen's navigation argument from a Bundle, exposing the single
 * pickupperOrder value under the extra names order and kid.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class KidMemoryPickupperInfoFragmentArgs(
    val pickupperOrder: Long
) : NavArgs {
    // The order of the pickupper on the screen (also read as order and kid).
    val order get() = pickupperOrder
    val kid get() = pickupperOrder

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KidMemoryPickupperInfoFragmentArgs {
            bundle.setClassLoader(KidMemoryPickupperInfoFragmentArgs::class.java.classLoader)
            // A missing key gives -1L rather than failing; updatePickupper treats an order of -1
            // as adding a new pickupper.
            val __pickupperOrder : Long = if (bundle.containsKey("pickupperOrder")) {
                bundle.getLong("pickupperOrder")
            } else {
                -1L
            }
            return KidMemoryPickupperInfoFragmentArgs(__pickupperOrder)
        }
    }
}
