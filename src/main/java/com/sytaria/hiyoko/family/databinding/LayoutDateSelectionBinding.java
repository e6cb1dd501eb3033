/*
 * Binds a date selector under a ConstraintLayout root: a date-picker button plus previous-day and
 * next-day image buttons. bind checks each lookup in turn and throws as soon as one is missing.
 * The root is not stored, so the binding has no getRoot.
 */
package com.sytaria.hiyoko.family.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytaria.hiyoko.family.R;

public final class LayoutDateSelectionBinding {
  @NonNull
  public final Button btnDatePicker;

  @NonNull
  public final AppCompatImageButton ibNextDay;

  @NonNull
  public final AppCompatImageButton ibPrevDay;

  public LayoutDateSelectionBinding(@NonNull Button btnDatePicker,
      @NonNull AppCompatImageButton ibNextDay, @NonNull AppCompatImageButton ibPrevDay) {
    this.btnDatePicker = btnDatePicker;
    this.ibNextDay = ibNextDay;
    this.ibPrevDay = ibPrevDay;
  }

  @NonNull
  public static LayoutDateSelectionBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If btnDatePicker and ibNextDay are found but ibPrevDay is
    // not, id is the ibPrevDay id when the message is built, so the error names that view.
    int id = R.id.btnDatePicker;
    Button btnDatePicker = (Button) ViewBindings.findChildViewById(rootView, id);
    if (btnDatePicker != null) {
      id = R.id.ibNextDay;
      AppCompatImageButton ibNextDay = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibNextDay != null) {
        id = R.id.ibPrevDay;
        AppCompatImageButton ibPrevDay = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
        if (ibPrevDay != null) {
          // The root of this layout is a ConstraintLayout
          ConstraintLayout layout = (ConstraintLayout) rootView;
          return new LayoutDateSelectionBinding(btnDatePicker, ibNextDay, ibPrevDay);
        }
      }
    }
    // Reached only after a null lookup. getResourceName turns the id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
