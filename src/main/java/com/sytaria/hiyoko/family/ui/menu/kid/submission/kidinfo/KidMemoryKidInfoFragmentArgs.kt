/*
 * Carries the kid-info form's single navigation argument, built by fromBundle: a Bundle without a
 * kidName key gives an empty name, while a kidName key holding null throws
 * IllegalArgumentException.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class KidMemoryKidInfoFragmentArgs(
  val kidName: String,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KidMemoryKidInfoFragmentArgs {
      bundle.setClassLoader(KidMemoryKidInfoFragmentArgs::class.java.classLoader)
      val kidName = if (bundle.containsKey("kidName")) {
        bundle.getString("kidName") ?: throw IllegalArgumentException("Argument \"kidName\" is marked as non-null but was passed a null value.")
      } else {
        ""
      }
      return KidMemoryKidInfoFragmentArgs(kidName)
    }
  }
}
