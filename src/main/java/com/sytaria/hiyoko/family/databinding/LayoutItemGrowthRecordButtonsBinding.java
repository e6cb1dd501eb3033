/*
 * Holds a ConstraintLayout root and a single button passed to the public constructor; it does no
 * lookup of its own, so the caller supplies both views, and getRoot hands back the root.
 */
package com.sytaria.hiyoko.family.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutItemGrowthRecordButtonsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnGrowthRecord;

  public LayoutItemGrowthRecordButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGrowthRecord) {
    this.rootView = rootView;
    this.btnGrowthRecord = btnGrowthRecord;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
