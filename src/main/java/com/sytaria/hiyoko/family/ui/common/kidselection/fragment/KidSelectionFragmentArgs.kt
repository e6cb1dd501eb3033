/*
 * Holds the kid selection screen's navigation arguments and rebuilds them from a Bundle.
 * fromBundle requires isAllFamilyRequired and a non-null toolbarTitle, throwing
 * IllegalArgumentException when either is absent or toolbarTitle is null. commBookSettingsMessage
 * falls back to a one-space string when absent but still rejects an explicit null, and
 * isShowAttendanceEnableKids falls back to false.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class KidSelectionFragmentArgs(val isAllFamilyRequired: Boolean, val toolbarTitle: String, val commBookSettingsMessage : String, val isShowAttendanceEnableKids : Boolean = false) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KidSelectionFragmentArgs {
      // Setting the class loader first lets the bundle unparcel its values with this app's
      // classes.
      bundle.classLoader = KidSelectionFragmentArgs::class.java.classLoader
      val __isAllFamilyRequired : Boolean
      if (bundle.containsKey("isAllFamilyRequired")) {
        // Only presence is checked; a stored value that is not a Boolean reads as false.
        __isAllFamilyRequired = bundle.getBoolean("isAllFamilyRequired")
      } else {
        throw IllegalArgumentException("Required argument \"isAllFamilyRequired\" is missing and does not have an android:defaultValue")
      }
      val __toolbarTitle : String?
      if (bundle.containsKey("toolbarTitle")) {
        __toolbarTitle = bundle.getString("toolbarTitle")
        if (__toolbarTitle == null) {
          throw IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"toolbarTitle\" is missing and does not have an android:defaultValue")
      }
      val __commBookSettingsMessage : String?
      if (bundle.containsKey("commBookSettingsMessage")) {
        __commBookSettingsMessage = bundle.getString("commBookSettingsMessage")
        if (__commBookSettingsMessage == null) {
          throw IllegalArgumentException("Argument \"commBookSettingsMessage\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The constructor has no default for this field, so code calling it directly must pass a
        // message itself.
        __commBookSettingsMessage = " "
      }
      val __isShowAttendanceEnableKids : Boolean
      if (bundle.containsKey("isShowAttendanceEnableKids")) {
        __isShowAttendanceEnableKids = bundle.getBoolean("isShowAttendanceEnableKids")
      } else {
        __isShowAttendanceEnableKids = false
      }
      return KidSelectionFragmentArgs(__isAllFamilyRequired, __toolbarTitle, __commBookSettingsMessage, __isShowAttendanceEnableKids)
    }
  }
}
