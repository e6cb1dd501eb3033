/*
 * Rebuilds the dialog's navigation arguments from a Bundle and requires a non-null Breastfeed
 * under the key "breastfeed".
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.sytaria.hiyoko.family.ui.vo.combook.Breastfeed
import java.io.Serializable

data class BreastfeedDialogFragmentArgs(
    val breastfeed: Breastfeed,
) : NavArgs {

    companion object {

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): BreastfeedDialogFragmentArgs {
            // Setting the class loader lets the Bundle load the Breastfeed class when it unpacks
            // the value.
            bundle.classLoader = BreastfeedDialogFragmentArgs::class.java.classLoader
            // Three cases throw: a missing key or a null value gives IllegalArgumentException, and
            // a type that is neither Parcelable nor Serializable gives
            // UnsupportedOperationException.
            val breastfeed = when {
                bundle.containsKey("breastfeed") -> when {
                    Parcelable::class.java.isAssignableFrom(Breastfeed::class.java)
                    || Serializable::class.java.isAssignableFrom(Breastfeed::class.java)
                    -> bundle.get("breastfeed") as Breastfeed?
                    else -> throw UnsupportedOperationException(Breastfeed::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                else -> throw IllegalArgumentException("Required argument \"breastfeed\" is missing and does not have an android:defaultValue")
            } ?: throw IllegalArgumentException("Argument \"breastfeed\" is marked as non-null but was passed a null value.")
            return BreastfeedDialogFragmentArgs(breastfeed)
        }
    }
}
