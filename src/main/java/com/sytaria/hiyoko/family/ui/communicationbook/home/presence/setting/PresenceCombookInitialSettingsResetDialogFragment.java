package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting;

import android.app.Activity;
import android.app.Dialog;

import com.sytaria.hiyoko.family.R;
import com.sytaria.hiyoko.family.databinding.LayoutDialogSubmitCombookBinding;
import com.sytaria.hiyoko.family.ui.base.BaseDialogFragment;

/**
 * Builds the confirm dialog for resetting the communication book settings, inflating the shared
 * submit layout and setting a reset title and message. The reset and cancel buttons each get a
 * ResetDialogClickListener, tagged 0 and 1, and that number is all that tells them apart.
 */
public final class PresenceCombookInitialSettingsResetDialogFragment extends BaseDialogFragment {

  @Override
  public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
    Activity activity = getActivity();
    androidx.appcompat.app.AlertDialog dialog = null;
    if (activity != null) {
      LayoutDialogSubmitCombookBinding binding = LayoutDialogSubmitCombookBinding.inflate(activity.getLayoutInflater());
      com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
      binding.tvTitle.setText(getString(R.string.title_reset_commbook_setting));
      binding.tvMessage.setText(getString(R.string.message_reset_commbook_setting));
      builder.setView(binding.root);
      builder.setPositiveButton(R.string.action_reset, new ResetDialogClickListener(this, 0));
      builder.setNegativeButton(android.R.string.cancel, new ResetDialogClickListener(this, 1));
      dialog = builder.create();
    }
    if (dialog != null) {
      return dialog;
    }
    // Reached only when getActivity returned null, since the builder otherwise always creates a
    // dialog.
    throw new IllegalStateException("Activity cannot be null".toString());
  }
}
