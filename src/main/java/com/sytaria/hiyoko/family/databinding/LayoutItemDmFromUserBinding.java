/*
 * Wraps an inflated user message row. bind casts the root to ConstraintLayout, finds a start
 * Guideline and four text views by id, and passes them in constructor order.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class LayoutItemDmFromUserBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvTime;

  public LayoutItemDmFromUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineStart, @NonNull TextView tvMessage, @NonNull TextView tvName,
      @NonNull TextView tvRelationship, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvRelationship = tvRelationship;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutItemDmFromUserBinding bind(@NonNull View rootView) {
    // No null check sits between the lookups and the constructor, so an id absent from the layout
    // gives a null field. The arguments must stay in the constructor's parameter order, because
    // four of them share the TextView type and a swap would still compile.
    return new LayoutItemDmFromUserBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.guidelineStart), ViewBindings.findChildViewById(rootView, R.id.tvMessage), ViewBindings.findChildViewById(rootView, R.id.tvName), ViewBindings.findChildViewById(rootView, R.id.tvRelationship), ViewBindings.findChildViewById(rootView, R.id.tvTime));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
