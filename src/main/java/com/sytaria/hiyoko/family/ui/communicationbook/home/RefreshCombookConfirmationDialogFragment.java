package com.sytaria.hiyoko.family.ui.communicationbook.home;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytaria.hiyoko.family.R$id;
import com.sytaria.hiyoko.family.R$layout;
import com.sytaria.hiyoko.family.R$string;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogDismissClickListener;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogResultClickListener;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Asks the user to confirm refreshing the combook; the refresh button reports a result, cancel
 * only dismisses.
 */
public final class RefreshCombookConfirmationDialogFragment extends BaseDialogFragment {
  @Override
  @NotNull
  public final Dialog f0() {
    androidx.appcompat.app.k alertDialog;

    // Null when the fragment is not attached to an activity.
    Activity activity = n();

    if (activity != null) {
      View view = activity.getLayoutInflater().inflate(R$layout.layout_dialog_refresh_combook, null, false);

      // The layout must contain both the message and the title views.
      int missingId = R$id.tvMessage;
      // missingId is reassigned before the second lookup, so the error names whichever view was
      // missing.
      if (com.google.android.play.core.appupdate.c.p(missingId, view) == null
          || com.google.android.play.core.appupdate.c.p(missingId = R$id.tvTitle, view) == null) {
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // The root is cast directly, so the layout root must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) view;

      com.google.android.material.dialog.b builder = new com.google.android.material.dialog.b(activity);

      builder.w(root);
      builder.v(R$string.action_refresh, new DialogResultClickListener(this, 1));
      builder.u(android.R.string.cancel, new DialogDismissClickListener(0));

      alertDialog = builder.c();
    } else alertDialog = null;

    // Creating the dialog while detached fails here instead of returning null.
    if (alertDialog == null) throw new IllegalStateException("Activity cannot be null");

    return alertDialog;
  }
}
