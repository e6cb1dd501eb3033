/*
 * Binds the temperature picker dialog under a ConstraintLayout root: two NumberPickers named
 * npInteger and npDecimal, a TimePickerView, and TextViews for a comma, a unit and two titles.
 * Both inflate overloads go through bind, which resolves seven ids into the final fields in a
 * single pass.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.TimePickerView;

public final class DialogTemperaturePickerBinding {
  public final NumberPicker npDecimal;

  public final NumberPicker npInteger;

  public final TimePickerView timePicker;

  public final TextView tvComma;

  public final TextView tvTitleTemperature;

  public final TextView tvTitleTime;

  public final TextView tvUnit;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * npDecimal comes before npInteger here, and four TextView parameters run together at the end.
   * Same-typed arguments in the wrong order still compile, so the order must match bind's call
   * exactly.
   */
  public DialogTemperaturePickerBinding(ConstraintLayout rootView, NumberPicker npDecimal,
      NumberPicker npInteger, TimePickerView timePicker, TextView tvComma,
      TextView tvTitleTemperature, TextView tvTitleTime, TextView tvUnit) {
    this.rootView = rootView;
    this.npDecimal = npDecimal;
    this.npInteger = npInteger;
    this.timePicker = timePicker;
    this.tvComma = tvComma;
    this.tvTitleTemperature = tvTitleTemperature;
    this.tvTitleTime = tvTitleTime;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemperaturePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemperaturePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_temperature_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemperaturePickerBinding bind(@NonNull View rootView) {
    // An id absent from the layout produces a null field. A view of another class under an id
    // makes the inferred cast throw ClassCastException.
    return new DialogTemperaturePickerBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.npDecimal), ViewBindings.findChildViewById(rootView, R.id.npInteger), ViewBindings.findChildViewById(rootView, R.id.timePicker), ViewBindings.findChildViewById(rootView, R.id.tvComma), ViewBindings.findChildViewById(rootView, R.id.tvTitleTemperature), ViewBindings.findChildViewById(rootView, R.id.tvTitleTime), ViewBindings.findChildViewById(rootView, R.id.tvUnit));
  }
}
