/*
 * Turns a navigation arguments bundle into typed ids. familyId and eventId are required, and
 * fromBundle throws IllegalArgumentException when either key is absent, while kidId and schoolId
 * fall back to -1L.
 */
package com.sytaria.hiyoko.family.ui.calendar.events

import android.os.Bundle
import androidx.navigation.NavArgs

data class CalendarEventDetailFragmentArgs(
  val familyId: Long,
  val eventId: Long,
  val kidId: Long,
  val schoolId: Long,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CalendarEventDetailFragmentArgs {
      // The class loader is set before any read so the bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(CalendarEventDetailFragmentArgs::class.java.classLoader)
      if (!bundle.containsKey("familyId")) {
        throw IllegalArgumentException("Required argument \"familyId\" is missing and does not have an android:defaultValue")
      }
      val familyId = bundle.getLong("familyId")
      if (!bundle.containsKey("eventId")) {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val eventId = bundle.getLong("eventId")
      return CalendarEventDetailFragmentArgs(
        familyId,
        eventId,
        if (bundle.containsKey("kidId")) {
          bundle.getLong("kidId")
        } else {
          -1L
        },
        if (bundle.containsKey("schoolId")) {
          bundle.getLong("schoolId")
        } else {
          -1L
        },
      )
    }
  }
}
