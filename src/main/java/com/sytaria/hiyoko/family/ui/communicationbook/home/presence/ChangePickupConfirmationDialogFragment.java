/*
 * Builds the dialog that confirms a pickup change. It inflates layout_dialog_change_pickup and
 * requires only that a tvTitle child exists. It then places the root ConstraintLayout in a
 * Material alert dialog. The update button passes this fragment and result code 4 to
 * DialogResultClickListener, and the cancel button uses DialogDismissClickListener with 0.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytaria.hiyoko.family.R;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogDismissClickListener;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogResultClickListener;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

public final class ChangePickupConfirmationDialogFragment extends BaseDialogFragment {
    public static final int $stable = 0;

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        ConstraintLayout constraintLayout;
        Activity activity = getActivity();
        androidx.appcompat.app.AlertDialog dialog = null;
        if (activity != null) {
            // The view is inflated without a parent, because the alert dialog becomes its host.
            View view = activity.getLayoutInflater().inflate(R.layout.layout_dialog_change_pickup, null, false);
            // Only tvTitle is required here. A layout without it throws a NullPointerException
            // that names the id.
            int viewId = R.id.tvTitle;
            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId)) != null) {
                // The layout root must be a ConstraintLayout, or this cast fails.
                constraintLayout = (ConstraintLayout) view;
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
            }
            com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
            builder.setView(constraintLayout);
            // Result code 4 identifies the pickup-change confirmation.
            builder.setPositiveButton(R.string.action_update, new DialogResultClickListener(this, 4));
            builder.setNegativeButton(android.R.string.cancel, new DialogDismissClickListener(0));
            dialog = builder.create();
        }
        if (dialog != null) {
            return dialog;
        }
        // Reached only when the fragment has no activity, because create() otherwise yields a
        // dialog.
        throw new IllegalStateException("Activity cannot be null");
    }
}
