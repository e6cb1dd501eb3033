package com.sytaria.hiyoko.family.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.TimePickerView;

/**
 * Breastfeed picker dialog binding with a time picker and its title; the root layout is not
 * stored.
 */
public final class DialogBreastfeedPickerBinding {
  public final TimePickerView timePicker;

  public final TextView tvTitleTime;

  public DialogBreastfeedPickerBinding(ConstraintLayout rootView, TimePickerView timePicker,
      TextView tvTitleTime) {
    this.timePicker = timePicker;
    this.tvTitleTime = tvTitleTime;
  }
}
