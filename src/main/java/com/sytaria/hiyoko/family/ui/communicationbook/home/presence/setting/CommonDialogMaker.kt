package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Dialogs of the settings screen whose answers come back as fragment results. */
object CommonDialogMaker {
    /**
     * A dialog with two buttons: each sets an empty result under its request key on the fragment's
     * parent fragment manager, where the screen listens for them.
     */
    fun makeOptionDialog(
        fragment: Fragment,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        positiveRequestKey: String,
        negativeRequestKey: String,
    ) {
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ ->
                fragment.parentFragmentManager.setFragmentResult(positiveRequestKey, Bundle())
            }
            .setNegativeButton(negativeText) { _, _ ->
                fragment.parentFragmentManager.setFragmentResult(negativeRequestKey, Bundle())
            }
            .show()
    }
}
