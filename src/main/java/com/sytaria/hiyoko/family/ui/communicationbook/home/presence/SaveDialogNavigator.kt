package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ext.navigateSafely

/** Opens the save-as-initial-values dialog when a time request asks for it (PresenceCombookSaver sends true). */
class SaveDialogNavigator(private val fragment: PresenceCombookFragment) {
    fun emit(show: Boolean) {
        if (show) fragment.findNavController().navigateSafely(
            ActionOnlyNavDirections(R.id.action_presenceCombookFragment_to_presenceCombookSaveInitialValuesDialogFragment)
        )
    }
}
