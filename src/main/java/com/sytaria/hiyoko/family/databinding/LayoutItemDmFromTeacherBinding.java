/*
 * Wraps an inflated teacher message row. bind casts the root to ConstraintLayout and looks up six
 * children by id in constructor order, including a Barrier and a Guideline, which are layout
 * helpers that draw nothing.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class LayoutItemDmFromTeacherBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public LayoutItemDmFromTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Guideline guidelineEnd, @NonNull ImageView ivPhoto,
      @NonNull TextView tvMessage, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.guidelineEnd = guidelineEnd;
    this.ivPhoto = ivPhoto;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutItemDmFromTeacherBinding bind(@NonNull View rootView) {
    // Each lookup result goes straight to the constructor, so a child id missing from the layout
    // becomes a null field rather than an exception; a view of the wrong type fails with
    // ClassCastException from the inferred cast.
    return new LayoutItemDmFromTeacherBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.barrier), ViewBindings.findChildViewById(rootView, R.id.guidelineEnd), ViewBindings.findChildViewById(rootView, R.id.ivPhoto), ViewBindings.findChildViewById(rootView, R.id.tvMessage), ViewBindings.findChildViewById(rootView, R.id.tvName), ViewBindings.findChildViewById(rootView, R.id.tvTime));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
