/*
 * Rebuilds the sleep dialog's navigation arguments from a Bundle, requiring a non-null Sleep under
 * the key "sleep".
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.sytaria.hiyoko.family.ui.vo.combook.Sleep
import java.io.Serializable

data class SleepDialogFragmentArgs(
  val sleep: Sleep
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SleepDialogFragmentArgs {
      // Uses this class's class loader so the stored Sleep can be rebuilt when it is read from the
      // bundle.
      bundle.classLoader = SleepDialogFragmentArgs::class.java.classLoader
      // No default exists: a missing key or a null value throws IllegalArgumentException.
      val sleep : Sleep?
      if (bundle.containsKey("sleep")) {
        // Sleep must be Parcelable or Serializable to be read back; otherwise
        // UnsupportedOperationException is thrown.
        if (Parcelable::class.java.isAssignableFrom(Sleep::class.java) ||
            Serializable::class.java.isAssignableFrom(Sleep::class.java)) {
          sleep = bundle.get("sleep") as Sleep?
        } else {
          throw UnsupportedOperationException(Sleep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (sleep == null) {
          throw IllegalArgumentException("Argument \"sleep\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sleep\" is missing and does not have an android:defaultValue")
      }
      return SleepDialogFragmentArgs(sleep)
    }
  }
}
