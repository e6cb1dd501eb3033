package com.sytaria.hiyoko.family.databinding;

import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.TimePickerView;

/**
 * Temperature picker binding: separate pickers for the integer and decimal parts, separated by a
 * comma label.
 */
public final class DialogTemperaturePickerBinding {
  public final NumberPicker npDecimal;

  public final NumberPicker npInteger;

  public final TimePickerView timePicker;

  public final TextView tvComma;

  public final TextView tvTitleTemperature;

  public final TextView tvTitleTime;

  public final TextView tvUnit;

  /**
   * The two NumberPickers and four TextViews share types, so reordering arguments would swap them
   * without a compile error.
   */
  public DialogTemperaturePickerBinding(ConstraintLayout rootView, NumberPicker npDecimal,
      NumberPicker npInteger, TimePickerView timePicker, TextView tvComma,
      TextView tvTitleTemperature, TextView tvTitleTime, TextView tvUnit) {
    this.npDecimal = npDecimal;
    this.npInteger = npInteger;
    this.timePicker = timePicker;
    this.tvComma = tvComma;
    this.tvTitleTemperature = tvTitleTemperature;
    this.tvTitleTime = tvTitleTime;
    this.tvUnit = tvUnit;
  }
}
