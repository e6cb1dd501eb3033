/*
 * Binds the toilet picker dialog: a TextInputLayout named condition, a TimePickerView and two
 * title TextViews. The ConstraintLayout root is exposed both as a public final field and through
 * getRoot. Only the three-argument inflate is present; it inflates, optionally attaches and passes
 * the tree to bind.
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

import com.google.android.material.textfield.TextInputLayout;
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.TimePickerView;

public final class DialogToiletPickerBinding {
  public final ConstraintLayout rootView;

  public final TextInputLayout condition;

  public final TimePickerView timePicker;

  public final TextView tvTitleTemperature;

  public final TextView tvTitleTime;

  /**
   * tvTitleTemperature and tvTitleTime are both TextView and adjacent, so swapping them still
   * compiles yet binds each field to the other's view.
   */
  public DialogToiletPickerBinding(ConstraintLayout rootView, TextInputLayout condition,
      TimePickerView timePicker, TextView tvTitleTemperature, TextView tvTitleTime) {
    this.rootView = rootView;
    this.condition = condition;
    this.timePicker = timePicker;
    this.tvTitleTemperature = tvTitleTemperature;
    this.tvTitleTime = tvTitleTime;
  }

  @NonNull
  public static DialogToiletPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_toilet_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToiletPickerBinding bind(@NonNull View rootView) {
    return new DialogToiletPickerBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.condition), ViewBindings.findChildViewById(rootView, R.id.timePicker), ViewBindings.findChildViewById(rootView, R.id.tvTitleTemperature), ViewBindings.findChildViewById(rootView, R.id.tvTitleTime));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
