/*
 * Binds the sleep picker dialog, which holds a RadioGroup, two RadioButtons and a TimePickerView
 * inside a ConstraintLayout root. Either inflate overload ends in bind, the single place where ids
 * become fields. bind alone also works on a view tree made elsewhere, as long as its root is a
 * ConstraintLayout.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.TimePickerView;

public final class DialogSleepPickerBinding {
  public final RadioButton rbSleepFrom;

  public final RadioButton rbSleepTo;

  public final RadioGroup rgSleepType;

  public final TimePickerView timePicker;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rbSleepFrom and rbSleepTo share a type and sit next to each other, so swapping their arguments
   * still compiles but binds each field to the other button.
   */
  public DialogSleepPickerBinding(ConstraintLayout rootView, RadioButton rbSleepFrom,
      RadioButton rbSleepTo, RadioGroup rgSleepType, TimePickerView timePicker) {
    this.rootView = rootView;
    this.rbSleepFrom = rbSleepFrom;
    this.rbSleepTo = rbSleepTo;
    this.rgSleepType = rgSleepType;
    this.timePicker = timePicker;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSleepPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSleepPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sleep_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSleepPickerBinding bind(@NonNull View rootView) {
    // Lookups run in constructor order. An id for rgSleepType that is absent gives null, and one
    // that names another view class throws ClassCastException.
    return new DialogSleepPickerBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.rbSleepFrom), ViewBindings.findChildViewById(rootView, R.id.rbSleepTo), ViewBindings.findChildViewById(rootView, R.id.rgSleepType), ViewBindings.findChildViewById(rootView, R.id.timePicker));
  }
}
