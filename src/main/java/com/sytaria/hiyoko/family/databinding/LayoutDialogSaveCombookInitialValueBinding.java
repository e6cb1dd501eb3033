package com.sytaria.hiyoko.family.databinding;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a dialog with a title, a message and a do-not-show-again checkbox.
 */
public final class LayoutDialogSaveCombookInitialValueBinding {
  @NonNull
  public final CheckBox cbDoNotShowAgain;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The rootView argument is accepted but not stored.
   */
  public LayoutDialogSaveCombookInitialValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDoNotShowAgain, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.cbDoNotShowAgain = cbDoNotShowAgain;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }
}
