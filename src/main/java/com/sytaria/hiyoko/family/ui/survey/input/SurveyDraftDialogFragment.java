/*
 * Shows an alert dialog whose body is the survey draft layout. Its positive button posts a
 * fragment result under the input screen's request key with the draft flag set to true, and its
 * negative button dismisses through the shared dismiss listener. Creating the dialog without an
 * activity throws instead of returning null.
 */
package com.sytaria.hiyoko.family.ui.survey.input;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytaria.hiyoko.family.R;
import com.sytaria.hiyoko.family.databinding.DialogSurveyDraftBinding;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogDismissClickListener;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

public final class SurveyDraftDialogFragment extends BaseDialogFragment {
    public static final int $stable = 0;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = this.getActivity();
        // Stays null when there is no activity, and the check below turns that into an
        // IllegalStateException, so the dialog can be created only while attached.
        androidx.appcompat.app.AlertDialog dialog = null;
        if (activity != null) {
            ConstraintLayout root = DialogSurveyDraftBinding.inflate(activity.getLayoutInflater()).getRoot();
            com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
            builder.setView(root);
            // The positive action reports the draft result back to the input screen.
            builder.setPositiveButton(R.string.action_survey_draft_do_not_save, (dialogInterface, which) -> {
                Bundle result = new Bundle();
                result.putBoolean(SurveyInputFragment.BUNDLE_KEY_SURVEY_DRAFT, true);
                // The result goes to the parent fragment manager, so only a listener registered
                // there under this request key receives it.
                getParentFragmentManager().setFragmentResult(SurveyInputFragment.REQUEST_KEY_SURVEY_DRAFT, result);
            });
            builder.setNegativeButton(17039360, new DialogDismissClickListener(0));
            dialog = builder.create();
        }
        if (dialog == null) {
            // This is the only path for a null dialog, because the builder runs only when an
            // activity exists.
            throw new IllegalStateException("Activity cannot be null");
        } else {
            return dialog;
        }
    }

}
