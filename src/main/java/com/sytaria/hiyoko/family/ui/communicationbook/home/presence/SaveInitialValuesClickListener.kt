/*
 * A dialog button listener that reports the user's choice to the fragment result API as a bundle
 * of two booleans.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.sytaria.hiyoko.family.databinding.LayoutDialogSaveCombookInitialValueBinding

class SaveInitialValuesClickListener(
    private val fragment: PresenceCombookSaveInitialValuesDialogFragment,
    private val binding: LayoutDialogSaveCombookInitialValueBinding,
    private val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Mode 0 saves the values as initial; any other mode declines.
        val saveAsInitial = mode == 0
        // The checkbox is read when the button is clicked, so the state at that moment is what
        // gets sent.
        val doNotShowAgain = binding.cbDoNotShowAgain.isChecked
        val result = bundleOf(
            "BUNDLE_KEY_SAVE_AS_INITIAL" to saveAsInitial,
            "BUNDLE_KEY_DO_NOT_SHOW_AGAIN" to doNotShowAgain
        )
        // Any listener registered for this request key receives the bundle, so the request key and
        // both bundle keys must match the strings the reading side uses.
        fragment.setFragmentResult("REQUEST_KEY_SAVE_AS_INITIAL", result)
    }
}
