/*
 * Gives access to an hour picker, a minute picker and the colon text between them. bind looks the
 * three views up under whatever view it is given.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * View binding for {@code layout/layout_time_picker}.
 */
public final class LayoutTimePickerBinding {
  @NonNull
  public final NumberPicker npHour;

  @NonNull
  public final NumberPicker npMinute;

  @NonNull
  public final TextView tvColon;

  /**
   * Stores no root view and offers no getRoot, so the caller keeps the view it passed to bind.
   */
  public LayoutTimePickerBinding(@NonNull NumberPicker npHour, @NonNull NumberPicker npMinute,
      @NonNull TextView tvColon) {
    this.npHour = npHour;
    this.npMinute = npMinute;
    this.tvColon = tvColon;
  }

  @NonNull
  public static LayoutTimePickerBinding bind(@NonNull View rootView) {
    // The three views are searched for under rootView, not compared with it. Each must therefore
    // exist beneath the given view with these IDs.
    return new LayoutTimePickerBinding(ViewBindings.findChildViewById(rootView, R.id.npHour), ViewBindings.findChildViewById(rootView, R.id.npMinute), ViewBindings.findChildViewById(rootView, R.id.tvColon));
  }
}
