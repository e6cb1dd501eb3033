/*
 * Holds the fifteen views of an examination card whose root is a MaterialCardView. inflate creates
 * the card detached, adds it to parent only when attachToParent is true, and passes the root to
 * bind. bind fetches the fourteen children by id and hands them to the constructor in its
 * parameter order.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.card.MaterialCardView;

public final class LayoutItemCommonExaminationBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView commentDescription;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call can
   * show or hide that set of views together.
   */
  @NonNull
  public final Group commentGroup;

  @NonNull
  public final TextView conditionDescription;

  @NonNull
  public final View dividerComment;

  @NonNull
  public final View dividerDescription;

  @NonNull
  public final View dividercondition;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView examinationMonth;

  @NonNull
  public final TextView findingsDescription;

  @NonNull
  public final TextView measurementDate;

  @NonNull
  public final TextView titleComment;

  @NonNull
  public final TextView titleCondition;

  @NonNull
  public final TextView titleDoctorName;

  @NonNull
  public final TextView titleFindings;

  public LayoutItemCommonExaminationBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView commentDescription, @NonNull Group commentGroup,
      @NonNull TextView conditionDescription, @NonNull View dividerComment,
      @NonNull View dividerDescription, @NonNull View dividercondition,
      @NonNull TextView doctorName, @NonNull TextView examinationMonth,
      @NonNull TextView findingsDescription, @NonNull TextView measurementDate,
      @NonNull TextView titleComment, @NonNull TextView titleCondition,
      @NonNull TextView titleDoctorName, @NonNull TextView titleFindings) {
    this.rootView = rootView;
    this.commentDescription = commentDescription;
    this.commentGroup = commentGroup;
    this.conditionDescription = conditionDescription;
    this.dividerComment = dividerComment;
    this.dividerDescription = dividerDescription;
    this.dividercondition = dividercondition;
    this.doctorName = doctorName;
    this.examinationMonth = examinationMonth;
    this.findingsDescription = findingsDescription;
    this.measurementDate = measurementDate;
    this.titleComment = titleComment;
    this.titleCondition = titleCondition;
    this.titleDoctorName = titleDoctorName;
    this.titleFindings = titleFindings;
  }

  /**
   * Returns the root typed as MaterialCardView, so callers can use card properties without a cast.
   */
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCommonExaminationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent carries no annotation; it may be null only if attachToParent is false, since the
    // branch below calls addView on it.
    View root = inflater.inflate(R.layout.layout_item_common_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCommonExaminationBinding bind(@NonNull View rootView) {
    // Arguments follow the constructor order exactly, and many share the TextView type, so a swap
    // would still compile. Each cast is inferred from its parameter, and a child id not present in
    // the layout yields null with no exception here.
    return new LayoutItemCommonExaminationBinding((MaterialCardView) rootView, ViewBindings.findChildViewById(rootView, R.id.commentDescription), ViewBindings.findChildViewById(rootView, R.id.commentGroup), ViewBindings.findChildViewById(rootView, R.id.conditionDescription), ViewBindings.findChildViewById(rootView, R.id.dividerComment), ViewBindings.findChildViewById(rootView, R.id.dividerDescription), ViewBindings.findChildViewById(rootView, R.id.dividercondition), ViewBindings.findChildViewById(rootView, R.id.doctorName), ViewBindings.findChildViewById(rootView, R.id.examinationMonth), ViewBindings.findChildViewById(rootView, R.id.findingsDescription), ViewBindings.findChildViewById(rootView, R.id.measurementDate), ViewBindings.findChildViewById(rootView, R.id.titleComment), ViewBindings.findChildViewById(rootView, R.id.titleCondition), ViewBindings.findChildViewById(rootView, R.id.titleDoctorName), ViewBindings.findChildViewById(rootView, R.id.titleFindings));
  }
}
