package com.sytaria.hiyoko.family.ui.survey.input;

import android.app.Activity;
import android.app.Dialog;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytaria.hiyoko.family.R;
import com.sytaria.hiyoko.family.databinding.DialogSurveyDraftBinding;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogDismissClickListener;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogResultClickListener;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

/**
 * Dialog offering not to save the survey draft, with a cancel button that only dismisses.
 */
public final class SurveyDraftDialogFragment extends BaseDialogFragment {
    public static final int $stable = 0;

    @Override
    public final Dialog f0() {
        Activity activity = this.getActivity();
        androidx.appcompat.app.k dialog = null;
        // Without an activity no builder is created, so dialog stays null and the throw below
        // happens.
        if (activity != null) {
            ConstraintLayout root = DialogSurveyDraftBinding.inflate(activity.getLayoutInflater()).getRoot();
            com.google.android.material.dialog.b builder = new com.google.android.material.dialog.b(activity);
            builder.w(root);
            // The positive action reports a result back through the listener, using a fixed tag of
            // 14.
            builder.v(R.string.action_survey_draft_do_not_save, new DialogResultClickListener(this, 14));
            // The negative button only closes the dialog.
            builder.u(17039360, new DialogDismissClickListener(0));
            dialog = builder.c();
        }
        if (dialog == null) {
            throw new IllegalStateException("Activity cannot be null");
        } else {
            return dialog;
        }
    }

}
