package com.sytaria.hiyoko.family.ui.menu.directmessage

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

/** Opens the kid selection dialog from the direct message screen. */
class ActionDirectMessageFragmentToKidSelectionDialogFragment : NavDirections {
    override val actionId = R.id.action_directMessageFragment_to_kidSelectionDialogFragment
    override val arguments = Bundle()
}
