/*
 * Rebuilds MilkDialogFragmentArgs from a navigation Bundle, which must carry a non-null Milk under
 * the key "milk". Each failed check ends with an exception instead of a default value.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.sytaria.hiyoko.family.ui.vo.combook.Milk
import java.io.Serializable

data class MilkDialogFragmentArgs(val milk: Milk) : NavArgs {
    @Suppress("unused")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MilkDialogFragmentArgs {
            // The bundle is given this class's class loader so that it can restore the stored Milk
            // object.
            bundle.classLoader = MilkDialogFragmentArgs::class.java.classLoader
            if (bundle.containsKey("milk")) {
                // If Milk were neither Parcelable nor Serializable, it could not have come out of
                // a Bundle, so this throws UnsupportedOperationException.
                if (!Parcelable::class.java.isAssignableFrom(Milk::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Milk::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Milk::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected with IllegalArgumentException.
                val milk = bundle.get("milk") as Milk?
                    ?: throw IllegalArgumentException(
                        "Argument \"milk\" is marked as non-null but was passed a null value."
                    )
                return MilkDialogFragmentArgs(milk)
            } else {
                throw IllegalArgumentException(
                    "Required argument \"milk\" is missing and does not have an android:defaultValue"
                )
            }
        }
    }
}
