/*
 * Builds the refresh confirmation dialog from a custom layout. It first checks that the layout
 * contains its message and title views, then wraps the layout in a Material alert dialog. The
 * refresh button's listener gets this fragment and code 1, and the cancel button's dismiss
 * listener gets 0. It needs an attached activity and throws instead of returning a dialog without
 * one.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytaria.hiyoko.family.R;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogDismissClickListener;
import com.sytaria.hiyoko.family.ui.attendance.missingpunch.DialogResultClickListener;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

public final class RefreshCombookConfirmationDialogFragment extends BaseDialogFragment {
  @Override
  @NotNull
  public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
    androidx.appcompat.app.AlertDialog alertDialog;

    Activity activity = getActivity();

    if (activity != null) {
      // Inflated with no parent and attachToRoot false, so the view stays detached until the
      // dialog takes it through setView.
      View view = activity.getLayoutInflater().inflate(R.layout.layout_dialog_refresh_combook, null, false);

      // The layout must contain both the message and the title views.
      int missingId = R.id.tvMessage;
      // missingId starts as the message id and is switched to the title id only after the message
      // check passes, so the error names the first absent view. Example: message present and title
      // absent puts the title's resource name in the exception.
      if (androidx.viewbinding.ViewBindings.findChildViewById(view, missingId) == null
          || androidx.viewbinding.ViewBindings.findChildViewById(view, missingId = R.id.tvTitle) == null) {
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) view;

      com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);

      builder.setView(root);
      builder.setPositiveButton(R.string.action_refresh, new DialogResultClickListener(this, 1));
      builder.setNegativeButton(android.R.string.cancel, new DialogDismissClickListener(0));

      alertDialog = builder.create();
    } else alertDialog = null;

    // The dialog is null here only when getActivity() returned null, which turns a missing
    // activity into this exception.
    if (alertDialog == null) throw new IllegalStateException("Activity cannot be null");

    return alertDialog;
  }
}
