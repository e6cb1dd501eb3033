package com.sytaria.hiyoko.family.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * rootView and time are both TextView and may be the same view when the layout root is the only
 * text.
 */
public final class ItemBreakdownTimeBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView time;

  public ItemBreakdownTimeBinding(@NonNull TextView rootView, @NonNull TextView time) {
    this.rootView = rootView;
    this.time = time;
  }
}
