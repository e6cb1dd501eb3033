/*
 * Shows a Material alert dialog asking whether the values entered in the presence combook should
 * be saved as initial values, with a "do not show again" checkbox. The positive button sends
 * REQUEST_KEY_SAVE_AS_INITIAL and the negative button sends REQUEST_KEY_CANCEL_SAVE_AS_INITIAL,
 * both through setFragmentResult and both carrying the checkbox state. Cancelling the dialog sends
 * the save key with an empty bundle. The fragment that opened the dialog reads its choice by
 * listening on these keys.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutDialogSaveCombookInitialValueBinding
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment

/**
 * 出席連絡帳に登録されている値を初期値として保存するダイアログ。
 */
class PresenceCombookSaveInitialValuesDialogFragment : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built only while attached to an activity; if it is detached, this throws
        // instead of inflating without a context.
        val activity = activity ?: throw IllegalStateException("Activity cannot be null")
        val binding = LayoutDialogSaveCombookInitialValueBinding.inflate(activity.layoutInflater)
        val builder = MaterialAlertDialogBuilder(activity)
            .setView(binding.root)
            .setPositiveButton(
                R.string.action_configure,
            ) { _, _ ->
                val bundle = Bundle()
                // The checkbox is read when the button is clicked, so the last state the user left
                // it in is what gets sent.
                bundle.putBoolean(BUNDLE_KEY_DO_NOT_SHOW_AGAIN, binding.cbDoNotShowAgain.isChecked)
                setFragmentResult(REQUEST_KEY_SAVE_AS_INITIAL, bundle)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                val bundle = Bundle()
                bundle.putBoolean(BUNDLE_KEY_DO_NOT_SHOW_AGAIN, binding.cbDoNotShowAgain.isChecked)
                setFragmentResult(REQUEST_KEY_CANCEL_SAVE_AS_INITIAL, bundle)
            }
        return builder.create()
    }

    override fun onCancel(dialog: DialogInterface) {
        // The bundle has no BUNDLE_KEY_DO_NOT_SHOW_AGAIN entry, so a reader using
        // Bundle.getBoolean gets its default of false.
        setFragmentResult(REQUEST_KEY_SAVE_AS_INITIAL, bundleOf())
    }

    companion object {
        /**
         * 送信元でresultを取得するためのrequestKey。
         */
        const val REQUEST_KEY_SAVE_AS_INITIAL =
            "REQUEST_KEY_SAVE_AS_INITIAL"
        /**
         * Sent only by the negative button; cancelling the dialog reports the save key instead.
         */
        const val REQUEST_KEY_CANCEL_SAVE_AS_INITIAL =
            "REQUEST_KEY_CANCEL_SAVE_AS_INITIAL"

        const val BUNDLE_KEY_DO_NOT_SHOW_AGAIN =
            "BUNDLE_KEY_DO_NOT_SHOW_AGAIN"
    }
}
