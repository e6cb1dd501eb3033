/*
 * Rebuilds the growth record details screen's navigation arguments from a Bundle, reading each key
 * only when it is present.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class GrowthRecordDetailsFragmentArgs(
  val kidId: Long,
  val schoolId: Long,
  val familyId: Long,
  // The school year to select first; -1 when none is passed.
  val selectedSchoolYear: Int = -1
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GrowthRecordDetailsFragmentArgs {
      bundle.setClassLoader(GrowthRecordDetailsFragmentArgs::class.java.getClassLoader())
      val __kidId : Long
      // A missing kidId, schoolId or familyId becomes -1 instead of the Bundle's default of 0.
      if (bundle.containsKey("kidId")) {
        __kidId = bundle.getLong("kidId")
      } else {
        __kidId = -1
      }
      val __schoolId : Long
      if (bundle.containsKey("schoolId")) {
        __schoolId = bundle.getLong("schoolId")
      } else {
        __schoolId = -1
      }
      val __familyId : Long
      if (bundle.containsKey("familyId")) {
        __familyId = bundle.getLong("familyId")
      } else {
        __familyId = -1
      }
      // getInt falls back to -1 when the key is absent, the same value as the property's default.
      return GrowthRecordDetailsFragmentArgs(__kidId, __schoolId, __familyId, bundle.getInt("selectedSchoolYear", -1))
    }
  }
}
