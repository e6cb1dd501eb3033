/*
 * Shows the logout confirmation as a Material alert dialog built from layout_dialog_logout, with a
 * logout button handled by DialogResultClickListener and a cancel button handled by
 * DialogDismissClickListener. KEY_SHOULD_LOGOUT is the same saved-state key that
 * AccountSettingsLogoutObserver reads.
 */
package com.sytaria.hiyoko.family.ui.menu.account;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.sytaria.hiyoko.family.R;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogDismissClickListener;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogResultClickListener;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

public final class LogoutConfirmationDialogFragment extends BaseDialogFragment {
    public static final int $stable = 0;
    public static final String KEY_SHOULD_LOGOUT = "key_should_logout";
    public static final LogoutConfirmationDialogFragmentCompanion Companion = new LogoutConfirmationDialogFragmentCompanion();

    @Override
    public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        Activity activity = getActivity();
        AlertDialog dialog = null;
        if (activity != null) {
            // Inflated without a parent, so the view is attached only by the dialog builder's
            // setView.
            View view = activity.getLayoutInflater().inflate(R.layout.layout_dialog_logout, null, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            // The layout's root must be a ConstraintLayout, or this cast throws.
            ConstraintLayout layout = (ConstraintLayout) view;
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
            builder.setView(layout);
            builder.setPositiveButton(R.string.action_logout, new DialogResultClickListener(this, 11));
            builder.setNegativeButton(android.R.string.cancel, new DialogDismissClickListener(1));
            dialog = builder.create();
        }
        // Without an activity no dialog is built, and the method throws IllegalStateException
        // instead of returning null.
        if (dialog == null) {
            throw new IllegalStateException("Activity cannot be null");
        }
        return dialog;
    }
}
