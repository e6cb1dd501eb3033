package com.sytaria.hiyoko.family.ui.communicationbook.home.absence;

import android.app.Activity;
import android.app.Dialog;

import com.sytaria.hiyoko.family.R$string;
import com.sytaria.hiyoko.family.databinding.LayoutDialogSubmitCombookBinding;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogDismissClickListener;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogResultClickListener;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

/**
 * Confirmation dialog shown before an absence entry is sent. The positive button reports result
 * code 2 to this fragment, and cancel only dismisses it.
 */
public final class AbsenceCombookConfirmationDialogFragment extends BaseDialogFragment {
    public static final int $stable = 0;

    @Override
    public final Dialog f0() {
        androidx.appcompat.app.k dialog;
        Activity activity = n();
        if (activity != null) {
            LayoutDialogSubmitCombookBinding binding = LayoutDialogSubmitCombookBinding.inflate(activity.getLayoutInflater());
            com.google.android.material.dialog.b builder = new com.google.android.material.dialog.b(activity);
            binding.tvTitle.setText(t(R$string.title_send_absence_combook));
            binding.tvMessage.setText(t(R$string.message_send_absence_combook));
            builder.w(binding.root);
            // The code 2 passed to the result listener must match the code the caller waits for.
            // Changing it would silently drop the send action.
            builder.v(R$string.action_send, new DialogResultClickListener(this, 2));
            builder.u(android.R.string.cancel, new DialogDismissClickListener(0));
            dialog = builder.c();
        } else {
            dialog = null;
        }
        // A null dialog can only come from a missing activity. That case throws instead of
        // returning null to the dialog framework.
        if (dialog != null) {
            return dialog;
        }
        throw new IllegalStateException("Activity cannot be null");
    }
}
