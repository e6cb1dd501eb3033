/*
 * Builds a confirmation dialog for deleting submission kid data. It shows the title passed in the
 * navigation arguments, with a delete button that reports a result and a cancel button that
 * dismisses the dialog.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission

import android.app.Dialog
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutDialogSubmissionKidDataDeleteBinding
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogDismissClickListener
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogResultClickListener
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment

public class SubmissionKidDataDeleteDialogFragment : BaseDialogFragment() {

    val navArgs: SubmissionKidDataDeleteDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog needs an activity context, so calling this while the fragment is detached
        // throws IllegalStateException.
        val context = this.activity ?: throw IllegalStateException("Activity cannot be null")
        // The layout is inflated with no parent because the dialog builder supplies the container.
        val inflate = LayoutDialogSubmissionKidDataDeleteBinding.inflate(context.getLayoutInflater(), null, false)
        val builder = MaterialAlertDialogBuilder(context)
        builder.setView(inflate.getRoot())
        // Reading navArgs parses the fragment's arguments, so a title argument that is present but
        // null throws here.
        inflate.tvTitle.setText(navArgs.title)

        builder.setPositiveButton(R.string.action_delete, DialogResultClickListener(this, 12))
        builder.setNegativeButton(android.R.string.cancel, DialogDismissClickListener(0))
        return builder.create()
    }
}
