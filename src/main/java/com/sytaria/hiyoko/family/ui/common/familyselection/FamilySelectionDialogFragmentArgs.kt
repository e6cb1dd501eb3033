/*
 * Holds the required familyId navigation argument for the family selection dialog and rebuilds it
 * from a Bundle.
 */
package com.sytaria.hiyoko.family.ui.common.familyselection

import android.os.Bundle
import androidx.navigation.NavArgs

data class FamilySelectionDialogFragmentArgs(
    val familyId: Long
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName", "JoinDeclarationAndAssignment")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FamilySelectionDialogFragmentArgs {
            bundle.classLoader = FamilySelectionDialogFragmentArgs::class.java.classLoader
            val __familyId : Long
            // The argument has no default, so a bundle lacking the familyId key throws
            // IllegalArgumentException rather than yielding zero.
            if (bundle.containsKey("familyId")) {
                __familyId = bundle.getLong("familyId")
            } else {
              throw IllegalArgumentException("Required argument \"familyId\" is missing and does not have an android:defaultValue")
            }
            return FamilySelectionDialogFragmentArgs(__familyId)
        }
    }
}
