/*
 * Confirmation dialog for deleting a pickupper. It inflates a fixed layout into a Material alert
 * dialog that has a delete button and a cancel button. The delete button is wired to a
 * DialogResultClickListener bound to this fragment, and the cancel button to a
 * DialogDismissClickListener. Without a host activity it throws instead of returning a dialog.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytaria.hiyoko.family.R;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogDismissClickListener;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogResultClickListener;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

public final class DeletePickupperConfirmationDialogFragment extends BaseDialogFragment {
    public static final int $stable = 0;

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        Activity activity = getActivity();
        androidx.appcompat.app.AlertDialog dialog = null;
        if (activity != null) {
            // The layout is inflated with no parent and is not attached, because the dialog
            // builder takes the view itself.
            View view = activity.getLayoutInflater().inflate(R.layout.layout_dialog_delete_pickupper, null, false);
            // A null root from inflate is turned into a NullPointerException naming rootView.
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            // The layout's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
            builder.setView(constraintLayout);
            builder.setPositiveButton(R.string.action_delete, new DialogResultClickListener(this, 13));
            builder.setNegativeButton(android.R.string.cancel, new DialogDismissClickListener(2));
            dialog = builder.create();
        }
        // The dialog is non-null exactly when an activity was present, because it is only assigned
        // inside the activity branch.
        if (dialog != null) {
            return dialog;
        }
        // Reached only when getActivity() returned null, for example when the fragment is not
        // attached.
        throw new IllegalStateException("Activity cannot be null");
    }
}
