/*
 * Declares the comm book's dialog events, the two dialog fragments, and the tags to show them
 * under. ConfirmMessageDialogFragment keeps its title, message, cancel option and result key in
 * its arguments bundle, so a recreated dialog shows the same content. Its OK button reports back
 * as a fragment result with an empty bundle, so only the key tells the listener what was
 * confirmed.
 */
package com.sytaria.hiyoko.family.ui.communicationbook

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** The comm book's requests for dialogs. */
sealed class CommBookSharedEvent : CombookSharedViewModel.Event() {
    object ShowAddKidDialog : CommBookSharedEvent()
    data class ShowMessageDialog(val dialogContent: DialogContent) : CommBookSharedEvent()
}

/** A message dialog's texts and the result key its OK answers under. */
data class DialogContent(val titleId: Int, val messageId: Int, val dialogResultKey: String)

const val TAG_LOAD_KID_INFO_DIALOG = "TAG_LOAD_KID_INFO_DIALOG"
const val TAG_CONFIRM_MESSAGE_DIALOG = "TAG_CONFIRM_MESSAGE_DIALOG"

/** Tells that the kid's details are still to be registered. */
class LoadKidInfoDialogFragment : DialogFragment() {
    /**
     * The dialog has only an OK button with no listener, so OK just closes it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = MaterialAlertDialogBuilder(requireContext())
        .setMessage(com.sytaria.hiyoko.family.R.string.message_combook_from_nursery_not_available)
        .setPositiveButton(android.R.string.ok, null)
        .create()

    companion object {
        fun getInstance() = LoadKidInfoDialogFragment()
    }
}

/** A title and message with OK (and Cancel); OK answers under the result key. */
class ConfirmMessageDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when the fragment was not created through getInstance.
        val args = requireArguments()
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(args.getInt("titleId"))
            .setMessage(args.getInt("messageId"))
            .setPositiveButton(android.R.string.ok) { _, _ -> setFragmentResult(args.getString("resultKey").orEmpty(), Bundle()) }
        // When cancelable is false only OK is offered.
        if (args.getBoolean("cancelable")) builder.setNegativeButton(android.R.string.cancel, null)
        return builder.create()
    }

    companion object {
        /**
         * The values go into arguments rather than the constructor because the system recreates
         * fragments with the no-argument constructor and restores the arguments.
         */
        fun getInstance(titleId: Int, messageId: Int, cancelable: Boolean, resultKey: String) = ConfirmMessageDialogFragment().apply {
            arguments = bundleOf("titleId" to titleId, "messageId" to messageId, "cancelable" to cancelable, "resultKey" to resultKey)
        }
    }
}
