/*
 * Wraps a select row view the caller has already inflated. bind casts the given root to
 * ConstraintLayout, then fetches nine child views by id in a fixed order, stopping at the first
 * one that is absent and throwing a NullPointerException that names its resource. When all are
 * found, the constructor receives the root twice, once as rootView and once as container, so both
 * fields point to the same view.
 */
package com.sytaria.hiyoko.family.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.sytaria.hiyoko.family.R;

public final class LayoutItemCombookSelectBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes its cast root here instead of looking a child up
   * by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dividerLong;

  @NonNull
  public final View dividerShort;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineIconEnd;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  public LayoutItemCombookSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View dividerLong, @NonNull View dividerShort,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineIconEnd,
      @NonNull AppCompatImageView icon, @NonNull ImageView iconArrow, @NonNull TextView tvRequired,
      @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.container = container;
    this.dividerLong = dividerLong;
    this.dividerShort = dividerShort;
    this.guidelineEnd = guidelineEnd;
    this.guidelineIconEnd = guidelineIconEnd;
    this.icon = icon;
    this.iconArrow = iconArrow;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutItemCombookSelectBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the current id was not found.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // id is set before every lookup, and each break comes after an assignment, so id is always
      // assigned when the code after the block reads it.
      id = R.id.dividerLong;
      View dividerLong = ViewBindings.findChildViewById(rootView, id);
      if (dividerLong == null) {
        break missingId;
      }

      id = R.id.dividerShort;
      View dividerShort = ViewBindings.findChildViewById(rootView, id);
      if (dividerShort == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineIconEnd;
      Guideline guidelineIconEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineIconEnd == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      // iconArrow is cast only to ImageView, unlike icon, so any ImageView subclass under this id
      // is accepted.
      ImageView iconArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new LayoutItemCombookSelectBinding((ConstraintLayout) rootView, root, dividerLong,
          dividerShort, guidelineEnd, guidelineIconEnd, icon, iconArrow, tvRequired, tvTitle,
          tvValue);
    }
    // Example: with tvRequired absent, tvTitle and tvValue are never searched, and the message
    // reports tvRequired's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
