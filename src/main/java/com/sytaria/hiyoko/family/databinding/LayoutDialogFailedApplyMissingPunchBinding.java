package com.sytaria.hiyoko.family.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the title and message of a dialog; the rootView argument is not stored.
 */
public final class LayoutDialogFailedApplyMissingPunchBinding {
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public LayoutDialogFailedApplyMissingPunchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }
}
