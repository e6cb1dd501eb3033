/*
 * Binds an included block of measurement details. It holds four label and value TextView pairs for
 * chest circumference, head circumference, Kaup index and measurement date, plus a Barrier and a
 * ConstraintLayout container. bind searches the view it is given for these ten children and passes
 * them to the constructor. The root itself is neither cast nor stored, so the binding has no
 * getRoot and any view type can be passed in.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IncludeBodyMeasurementDetailsBinding {
  /**
   * A ConstraintLayout helper whose position follows the views it references. It is exposed here
   * so code can reach it.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Found by id below the root passed to bind, so it is a descendant and never that root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvChestCircumference;

  @NonNull
  public final TextView tvChestCircumferenceValue;

  @NonNull
  public final TextView tvHeadCircumference;

  @NonNull
  public final TextView tvHeadCircumferenceValue;

  @NonNull
  public final TextView tvKaupIndex;

  @NonNull
  public final TextView tvKaupIndexValue;

  @NonNull
  public final TextView tvMeasurementDate;

  @NonNull
  public final TextView tvMeasurementDateValue;

  /**
   * Takes only children, ten in all. The eight TextViews are interchangeable by type, so their
   * order here and in bind must agree, with the label before the value in each pair.
   */
  public IncludeBodyMeasurementDetailsBinding(@NonNull Barrier barrier,
      @NonNull ConstraintLayout container, @NonNull TextView tvChestCircumference,
      @NonNull TextView tvChestCircumferenceValue, @NonNull TextView tvHeadCircumference,
      @NonNull TextView tvHeadCircumferenceValue, @NonNull TextView tvKaupIndex,
      @NonNull TextView tvKaupIndexValue, @NonNull TextView tvMeasurementDate,
      @NonNull TextView tvMeasurementDateValue) {
    this.barrier = barrier;
    this.container = container;
    this.tvChestCircumference = tvChestCircumference;
    this.tvChestCircumferenceValue = tvChestCircumferenceValue;
    this.tvHeadCircumference = tvHeadCircumference;
    this.tvHeadCircumferenceValue = tvHeadCircumferenceValue;
    this.tvKaupIndex = tvKaupIndex;
    this.tvKaupIndexValue = tvKaupIndexValue;
    this.tvMeasurementDate = tvMeasurementDate;
    this.tvMeasurementDateValue = tvMeasurementDateValue;
  }

  @NonNull
  public static IncludeBodyMeasurementDetailsBinding bind(@NonNull View rootView) {
    return new IncludeBodyMeasurementDetailsBinding(ViewBindings.findChildViewById(rootView, R.id.barrier), ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.tvChestCircumference), ViewBindings.findChildViewById(rootView, R.id.tvChestCircumferenceValue), ViewBindings.findChildViewById(rootView, R.id.tvHeadCircumference), ViewBindings.findChildViewById(rootView, R.id.tvHeadCircumferenceValue), ViewBindings.findChildViewById(rootView, R.id.tvKaupIndex), ViewBindings.findChildViewById(rootView, R.id.tvKaupIndexValue), ViewBindings.findChildViewById(rootView, R.id.tvMeasurementDate), ViewBindings.findChildViewById(rootView, R.id.tvMeasurementDateValue));
  }
}
