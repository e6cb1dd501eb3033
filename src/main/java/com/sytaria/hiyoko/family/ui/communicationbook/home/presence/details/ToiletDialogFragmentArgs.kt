/*
 * Reads the required toilet navigation argument out of a Bundle and throws when it is missing,
 * null, or of a type a Bundle cannot carry.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.sytaria.hiyoko.family.ui.vo.combook.Toilet
import java.io.Serializable

data class ToiletDialogFragmentArgs(
  val toilet: Toilet
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ToiletDialogFragmentArgs {
      // Sets the class loader so the stored Toilet object can be unmarshalled from the bundle.
      bundle.classLoader = ToiletDialogFragmentArgs::class.java.classLoader
      val __toilet : Toilet?
      if (bundle.containsKey("toilet")) {
        if (Parcelable::class.java.isAssignableFrom(Toilet::class.java) ||
            Serializable::class.java.isAssignableFrom(Toilet::class.java)) {
          __toilet = bundle.get("toilet") as Toilet?
        } else {
          throw UnsupportedOperationException(Toilet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, because toilet is non-null.
        if (__toilet == null) {
          throw IllegalArgumentException("Argument \"toilet\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"toilet\" is missing and does not have an android:defaultValue")
      }
      return ToiletDialogFragmentArgs(__toilet)
    }
  }
}
