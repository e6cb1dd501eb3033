/*
 * Builds the confirmation dialog shown before a presence communication-book entry is submitted. It
 * fills the shared submit-combook layout with presence-specific title and message strings and
 * places it in a Material alert dialog. The submit button passes this fragment and result code 5
 * to DialogResultClickListener, and the cancel button uses DialogDismissClickListener with 0.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

import android.app.Activity;
import android.app.Dialog;

import com.sytaria.hiyoko.family.R;
import com.sytaria.hiyoko.family.databinding.LayoutDialogSubmitCombookBinding;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogDismissClickListener;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogResultClickListener;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

public final class PresenceCombookConfirmationDialogFragment extends BaseDialogFragment {
    public static final int $stable = 0;

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        androidx.appcompat.app.AlertDialog dialog;
        Activity activity = getActivity();
        if (activity != null) {
            // Uses the same binding as the absence confirmation dialog, so only the text set below
            // differs between the two.
            LayoutDialogSubmitCombookBinding binding = LayoutDialogSubmitCombookBinding.inflate(activity.getLayoutInflater());
            com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
            binding.tvTitle.setText(getString(R.string.title_send_presence_combook));
            binding.tvMessage.setText(getString(R.string.message_send_presence_combook));
            builder.setView(binding.root);
            // Result code 5 tells this submit apart from the absence send, which uses code 2.
            builder.setPositiveButton(R.string.action_submit, new DialogResultClickListener(this, 5));
            builder.setNegativeButton(android.R.string.cancel, new DialogDismissClickListener(0));
            dialog = builder.create();
        } else {
            dialog = null;
        }
        if (dialog != null) {
            return dialog;
        }
        // Thrown only when there was no activity to build the dialog from.
        throw new IllegalStateException("Activity cannot be null");
    }
}
