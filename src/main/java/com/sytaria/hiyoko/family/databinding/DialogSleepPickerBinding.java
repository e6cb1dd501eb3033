package com.sytaria.hiyoko.family.databinding;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.TimePickerView;

/**
 * Sleep picker binding with two radio buttons in one group plus a shared time picker.
 */
public final class DialogSleepPickerBinding {
  public final RadioButton rbSleepFrom;

  public final RadioButton rbSleepTo;

  public final RadioGroup rgSleepType;

  public final TimePickerView timePicker;

  /**
   * Both radio buttons share a type, so from and to must not be swapped in the argument list.
   */
  public DialogSleepPickerBinding(ConstraintLayout rootView, RadioButton rbSleepFrom,
      RadioButton rbSleepTo, RadioGroup rgSleepType, TimePickerView timePicker) {
    this.rbSleepFrom = rbSleepFrom;
    this.rbSleepTo = rbSleepTo;
    this.rgSleepType = rgSleepType;
    this.timePicker = timePicker;
  }
}
