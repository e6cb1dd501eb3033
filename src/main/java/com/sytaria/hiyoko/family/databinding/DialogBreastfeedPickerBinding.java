/*
 * Wraps the breastfeed picker dialog layout, exposing its TimePickerView and the tvTitleTime text
 * inside a ConstraintLayout. A dialog can build it through inflate with no parent, or through bind
 * on a view it already has. Both routes end in the same constructor with the looked-up views.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.TimePickerView;

/**
 * Breastfeed picker dialog binding with a time picker and its title.
 */
public final class DialogBreastfeedPickerBinding {
  public final TimePickerView timePicker;

  public final TextView tvTitleTime;

  @NonNull
  private final ConstraintLayout rootView;

  public DialogBreastfeedPickerBinding(ConstraintLayout rootView, TimePickerView timePicker,
      TextView tvTitleTime) {
    this.rootView = rootView;
    this.timePicker = timePicker;
    this.tvTitleTime = tvTitleTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBreastfeedPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBreastfeedPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens only through addView below, after inflation with attach set to false.
    View root = inflater.inflate(R.layout.dialog_breastfeed_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBreastfeedPickerBinding bind(@NonNull View rootView) {
    // timePicker must be a TimePickerView in the layout, or the inferred cast here throws
    // ClassCastException. An absent id gives null.
    return new DialogBreastfeedPickerBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.timePicker), ViewBindings.findChildViewById(rootView, R.id.tvTitleTime));
  }
}
