/*
 * Wraps an existing ConstraintLayout row holding absence and presence buttons and a description
 * text view. bind is the only factory, and it works on a view the caller already has.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutItemCombookAttendanceBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton btnAbsence;

    @NonNull
    public final AppCompatButton btnPresence;

    @NonNull
    public final TextView tvDesc;

    public LayoutItemCombookAttendanceBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton btnAbsence,
        @NonNull AppCompatButton btnPresence,
        @NonNull TextView tvDesc
    ) {
        this.root = rootView;
        this.btnAbsence = btnAbsence;
        this.btnPresence = btnPresence;
        this.tvDesc = tvDesc;
    }

  @NonNull
  public static LayoutItemCombookAttendanceBinding bind(@NonNull View rootView) {
    // The root is cast to ConstraintLayout, and the two buttons and the description are found by
    // id beneath it. A child of the wrong type throws ClassCastException.
    return new LayoutItemCombookAttendanceBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnAbsence), ViewBindings.findChildViewById(rootView, R.id.btnPresence), ViewBindings.findChildViewById(rootView, R.id.tvDesc));
  }
}
