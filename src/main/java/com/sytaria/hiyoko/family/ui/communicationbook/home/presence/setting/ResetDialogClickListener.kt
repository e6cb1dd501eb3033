/*
 * Turns a button press in the reset dialog into a fragment result with an empty bundle, posted
 * under one of two request keys, for the fragment listening for that key.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

// Click listener for the reset dialog in PresenceCombookInitialSettingsResetDialogFragment
// kind: 0 = reset, otherwise cancel
class ResetDialogClickListener(
    val fragment: PresenceCombookInitialSettingsResetDialogFragment,
    val kind: Int
) : DialogInterface.OnClickListener {
    /**
     * The dialog and which arguments are ignored; only the kind given at construction decides
     * which key is posted.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                fragment.setFragmentResult(
                    "REQUEST_KEY_RESET_SETTING",
                    bundleOf()
                )
            }

            else -> {
                fragment.setFragmentResult(
                    "REQUEST_KEY_CANCEL_RESET_SETTING",
                    bundleOf()
                )
            }
        }

    }
}
