/*
 * Holds the milk picker dialog views with their ConstraintLayout root: a NumberPicker, a
 * TimePickerView, two title texts and a unit text. inflate builds the tree and hands it to bind,
 * which resolves the five ids into the public final fields. The root is both a public field and
 * the value of getRoot.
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

public final class DialogMilkPickerBinding {
  public final ConstraintLayout rootView;

  public final NumberPicker npMilk;

  public final TimePickerView timePicker;

  public final TextView tvTitleMilk;

  public final TextView tvTitleTime;

  public final TextView tvUnit;

  public DialogMilkPickerBinding(ConstraintLayout rootView, NumberPicker npMilk,
      TimePickerView timePicker, TextView tvTitleMilk, TextView tvTitleTime, TextView tvUnit) {
    this.rootView = rootView;
    this.npMilk = npMilk;
    this.timePicker = timePicker;
    this.tvTitleMilk = tvTitleMilk;
    this.tvTitleTime = tvTitleTime;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static DialogMilkPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params here. The root is added to it by addView just below,
    // and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_milk_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMilkPickerBinding bind(@NonNull View rootView) {
    return new DialogMilkPickerBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.npMilk), ViewBindings.findChildViewById(rootView, R.id.timePicker), ViewBindings.findChildViewById(rootView, R.id.tvTitleMilk), ViewBindings.findChildViewById(rootView, R.id.tvTitleTime), ViewBindings.findChildViewById(rootView, R.id.tvUnit));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
