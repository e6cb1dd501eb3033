/*
 * Carries the one required navigation argument of the kid selection dialog, which fromBundle reads
 * from the fragment's argument Bundle.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection.dialogfragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class KidSelectionDialogFragmentArgs(
    val isAllFamilyRequired: Boolean,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KidSelectionDialogFragmentArgs {
            bundle.classLoader = KidSelectionDialogFragmentArgs::class.java.classLoader
            return KidSelectionDialogFragmentArgs(
                isAllFamilyRequired = if (bundle.containsKey("isAllFamilyRequired")) {
                    bundle.getBoolean("isAllFamilyRequired")
                } else {
                    // Without this check, getBoolean would return false for a missing key, so a
                    // missing argument fails here instead.
                    throw IllegalArgumentException("Required argument \"isAllFamilyRequired\" is missing and does not have an android:defaultValue")
                },
            )
        }
    }
}
