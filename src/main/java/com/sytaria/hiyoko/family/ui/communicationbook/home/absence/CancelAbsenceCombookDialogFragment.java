/*
 * Builds the dialog that asks the user to confirm cancelling an absence entry that was already
 * sent. It inflates layout_dialog_cancel_absence by hand and checks that its tvMessage and tvTitle
 * children exist, as view binding would. It then places the root ConstraintLayout in a Material
 * alert dialog. The confirm button passes this fragment and result code 3 to
 * DialogResultClickListener, and the cancel button uses DialogDismissClickListener with 0. A
 * detached fragment makes the method throw.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytaria.hiyoko.family.R;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogDismissClickListener;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogResultClickListener;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

public final class CancelAbsenceCombookDialogFragment extends BaseDialogFragment {
    public static final int $stable = 0;

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        ConstraintLayout constraintLayout;
        Activity activity = getActivity();
        androidx.appcompat.app.AlertDialog dialog = null;
        if (activity != null) {
            // The layout is inflated with a null parent and attachToRoot set to false, because the
            // dialog builder hosts the view rather than a view group.
            View view = activity.getLayoutInflater().inflate(R.layout.layout_dialog_cancel_absence, null, false);
            int viewId = R.id.tvMessage;
            // The checks run with tvMessage first and tvTitle second. viewId always holds the id
            // being tested, so the exception names the first child that is missing.
            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId)) != null) {
                viewId = R.id.tvTitle;
                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, viewId)) != null) {
                    // If the layout's root were some other view type, this cast would fail with
                    // ClassCastException.
                    constraintLayout = (ConstraintLayout) view;
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
            }
            com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
            builder.setView(constraintLayout);
            // Result code 3 marks the cancel-absence confirmation.
            builder.setPositiveButton(R.string.action_dialog_cancel_absence, new DialogResultClickListener(this, 3));
            builder.setNegativeButton(android.R.string.cancel, new DialogDismissClickListener(0));
            dialog = builder.create();
        }
        if (dialog != null) {
            return dialog;
        }
        // Reached only when getActivity() returned null, since create() otherwise gives a dialog.
        throw new IllegalStateException("Activity cannot be null");
    }
}
