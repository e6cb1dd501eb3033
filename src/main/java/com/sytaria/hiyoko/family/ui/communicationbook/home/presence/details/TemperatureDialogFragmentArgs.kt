/*
 * Rebuilds the temperature dialog's navigation arguments from a Bundle, requiring a non-null
 * Temperature under the key "temperature".
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.sytaria.hiyoko.family.ui.vo.combook.Temperature
import java.io.Serializable

data class TemperatureDialogFragmentArgs(
  val temperature: Temperature
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TemperatureDialogFragmentArgs {
      // Uses this class's class loader so the stored Temperature can be rebuilt when it is read
      // from the bundle.
      bundle.classLoader = TemperatureDialogFragmentArgs::class.java.classLoader
      // No default exists: a missing key or a null value throws IllegalArgumentException.
      val temperature : Temperature?
      if (bundle.containsKey("temperature")) {
        // Temperature must be Parcelable or Serializable to be read back; otherwise
        // UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(Temperature::class.java) ||
            Serializable::class.java.isAssignableFrom(Temperature::class.java)) {
          temperature = bundle.get("temperature") as Temperature?
        } else {
          throw UnsupportedOperationException(Temperature::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (temperature == null) {
          throw IllegalArgumentException("Argument \"temperature\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"temperature\" is missing and does not have an android:defaultValue")
      }
      return TemperatureDialogFragmentArgs(temperature)
    }
  }
}
