/*
 * Builds the confirmation dialog shown before an absence communication-book entry is sent. It
 * inflates the shared submit-combook layout and fills its title and message from string resources.
 * It then puts the layout into a Material alert dialog with a send button and a cancel button.
 * Send passes this fragment and result code 2 to DialogResultClickListener, and cancel uses
 * DialogDismissClickListener with 0.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence;

import android.app.Activity;
import android.app.Dialog;

import com.sytaria.hiyoko.family.R;
import com.sytaria.hiyoko.family.databinding.LayoutDialogSubmitCombookBinding;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogDismissClickListener;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogResultClickListener;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

public final class AbsenceCombookConfirmationDialogFragment extends BaseDialogFragment {
    public static final int $stable = 0;

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        androidx.appcompat.app.AlertDialog dialog;
        // The activity supplies both the layout inflater and the builder's context, so nothing can
        // be built while the fragment is detached.
        Activity activity = getActivity();
        if (activity != null) {
            LayoutDialogSubmitCombookBinding binding = LayoutDialogSubmitCombookBinding.inflate(activity.getLayoutInflater());
            com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
            binding.tvTitle.setText(getString(R.string.title_send_absence_combook));
            binding.tvMessage.setText(getString(R.string.message_send_absence_combook));
            builder.setView(binding.root);
            // Code 2 is what separates this dialog's send result from the other combook dialogs,
            // which pass 3, 4 and 5 to the same listener.
            builder.setPositiveButton(R.string.action_send, new DialogResultClickListener(this, 2));
            builder.setNegativeButton(android.R.string.cancel, new DialogDismissClickListener(0));
            dialog = builder.create();
        } else {
            dialog = null;
        }
        // The dialog is null only when there was no activity, because AlertDialog.Builder.create
        // returns a dialog otherwise.
        if (dialog != null) {
            return dialog;
        }
        // Rather than handing the framework a null dialog, a detached fragment fails here at once.
        throw new IllegalStateException("Activity cannot be null");
    }
}
