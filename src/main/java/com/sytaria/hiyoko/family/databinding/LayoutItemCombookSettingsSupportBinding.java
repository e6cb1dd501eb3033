/*
 * Holds a ConstraintLayout root and two buttons handed to the public constructor; it does no
 * lookup of its own, so the caller must supply the views, and getRoot returns the root unchanged.
 */
package com.sytaria.hiyoko.family.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutItemCombookSettingsSupportBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final Button btnInitialSettings;

  public LayoutItemCombookSettingsSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHelp, @NonNull Button btnInitialSettings) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnInitialSettings = btnInitialSettings;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
