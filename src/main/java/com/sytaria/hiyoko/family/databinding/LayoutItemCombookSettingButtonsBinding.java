package com.sytaria.hiyoko.family.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the configure and reset buttons and their message for a settings row. This class has no
 * bind or inflate, so callers must pass all views themselves.
 */
public final class LayoutItemCombookSettingButtonsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfigure;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final TextView tvMessage;

  public LayoutItemCombookSettingButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfigure, @NonNull Button btnReset,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnConfigure = btnConfigure;
    this.btnReset = btnReset;
    this.tvMessage = tvMessage;
  }

}
