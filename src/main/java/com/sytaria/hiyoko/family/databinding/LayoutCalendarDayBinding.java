/*
 * Holds a calendar day cell's ConstraintLayout root, its day TextView and an events ImageView.
 * There is only a constructor, so the caller must find all three views and pass them in.
 */
package com.sytaria.hiyoko.family.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutCalendarDayBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final ImageView ivEvents;

  public LayoutCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarDayText, @NonNull ImageView ivEvents) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
    this.ivEvents = ivEvents;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
