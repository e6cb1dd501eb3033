package com.sytaria.hiyoko.family.ui.menu.pickupper;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytaria.hiyoko.family.R$layout;
import com.sytaria.hiyoko.family.R$string;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogDismissClickListener;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogResultClickListener;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

/**
 * Confirmation dialog shown before a pickupper is deleted.
 */
public final class DeletePickupperConfirmationDialogFragment extends BaseDialogFragment {
    public static final int $stable = 0;

    @Override
    public final Dialog f0() {
        // Without a host activity no dialog is built, and the method throws instead of returning
        // null.
        Activity activity = n();
        androidx.appcompat.app.k dialog = null;
        if (activity != null) {
            View view = activity.getLayoutInflater().inflate(R$layout.layout_dialog_delete_pickupper, null, false);
            // The inflated root must exist before it is cast; a missing root fails here by name.
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            com.google.android.material.dialog.b builder = new com.google.android.material.dialog.b(activity);
            builder.w(constraintLayout);
            builder.v(R$string.action_delete, new DialogResultClickListener(this, 13));
            builder.u(android.R.string.cancel, new DialogDismissClickListener(2));
            dialog = builder.c();
        }
        if (dialog != null) {
            return dialog;
        }
        // Reached only when n() returned null.
        throw new IllegalStateException("Activity cannot be null");
    }
}
