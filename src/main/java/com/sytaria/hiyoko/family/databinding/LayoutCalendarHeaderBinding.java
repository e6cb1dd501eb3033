/*
 * Holds a calendar header's ConstraintLayout root and seven legend TextViews. There is only a
 * constructor, so the caller supplies every view.
 */
package com.sytaria.hiyoko.family.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutCalendarHeaderBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * calendarLegend1 to calendarLegend7 are separate fields with no array. Code that fills them by
   * index must map index n to calendarLegendN itself.
   */
  @NonNull
  public final TextView calendarLegend1;

  @NonNull
  public final TextView calendarLegend2;

  @NonNull
  public final TextView calendarLegend3;

  @NonNull
  public final TextView calendarLegend4;

  @NonNull
  public final TextView calendarLegend5;

  @NonNull
  public final TextView calendarLegend6;

  @NonNull
  public final TextView calendarLegend7;

  public LayoutCalendarHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarLegend1, @NonNull TextView calendarLegend2,
      @NonNull TextView calendarLegend3, @NonNull TextView calendarLegend4,
      @NonNull TextView calendarLegend5, @NonNull TextView calendarLegend6,
      @NonNull TextView calendarLegend7) {
    this.rootView = rootView;
    this.calendarLegend1 = calendarLegend1;
    this.calendarLegend2 = calendarLegend2;
    this.calendarLegend3 = calendarLegend3;
    this.calendarLegend4 = calendarLegend4;
    this.calendarLegend5 = calendarLegend5;
    this.calendarLegend6 = calendarLegend6;
    this.calendarLegend7 = calendarLegend7;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
