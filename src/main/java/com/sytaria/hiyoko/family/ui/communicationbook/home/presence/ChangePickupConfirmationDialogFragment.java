package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytaria.hiyoko.family.R$id;
import com.sytaria.hiyoko.family.R$layout;
import com.sytaria.hiyoko.family.R$string;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogDismissClickListener;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogResultClickListener;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

/**
 * Confirmation dialog shown before changing the pickup person. The positive button reports result
 * code 4.
 */
public final class ChangePickupConfirmationDialogFragment extends BaseDialogFragment {
    public static final int $stable = 0;

    @Override
    public final Dialog f0() {
        ConstraintLayout constraintLayout;
        Activity activity = n();
        androidx.appcompat.app.k dialog = null;
        if (activity != null) {
            View view = activity.getLayoutInflater().inflate(R$layout.layout_dialog_change_pickup, null, false);
            // Only the title view is required to exist. If it is missing, inflation fails with its
            // resource name.
            int viewId = R$id.tvTitle;
            if (((TextView) com.google.android.play.core.appupdate.c.p(viewId, view)) != null) {
                constraintLayout = (ConstraintLayout) view;
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
            }
            com.google.android.material.dialog.b builder = new com.google.android.material.dialog.b(activity);
            builder.w(constraintLayout);
            builder.v(R$string.action_update, new DialogResultClickListener(this, 4));
            builder.u(android.R.string.cancel, new DialogDismissClickListener(0));
            dialog = builder.c();
        }
        // A missing activity ends in an exception rather than a null dialog.
        if (dialog != null) {
            return dialog;
        }
        throw new IllegalStateException("Activity cannot be null");
    }
}
