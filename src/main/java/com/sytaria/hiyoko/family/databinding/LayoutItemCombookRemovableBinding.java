/*
 * Builds a typed holder for one removable row shown in a RecyclerView. inflate reads the row
 * layout without attaching it, then looks up nine child views by id in a fixed order and stores
 * them with the root in final fields. The first id that finds no view ends the lookup with a
 * NullPointerException naming that resource, so a binding returned by inflate has every field set.
 * The ViewGroup overload only casts its parent and forwards to the RecyclerView form, so both
 * entry points share the same checks.
 */
package com.sytaria.hiyoko.family.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.R;
import android.view.ViewGroup;

public final class LayoutItemCombookRemovableBinding {
  /**
   * The inflated layout root itself, which is never looked up by id; inflate casts it, so the
   * layout root must be a ConstraintLayout or a ClassCastException is thrown.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnRemove;

  @NonNull
  public final View dividerLong;

  @NonNull
  public final View dividerShort;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineIconEnd;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  public LayoutItemCombookRemovableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnRemove, @NonNull View dividerLong,
      @NonNull View dividerShort, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineIconEnd, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvRequired, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.dividerLong = dividerLong;
    this.dividerShort = dividerShort;
    this.guidelineEnd = guidelineEnd;
    this.guidelineIconEnd = guidelineIconEnd;
    this.ivIcon = ivIcon;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutItemCombookRemovableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull RecyclerView parent) {
    // attachToRoot is false, so the parent still supplies layout params but the row stays
    // detached, leaving attachment to RecyclerView.
    View root = inflater.inflate(R.layout.layout_item_combook_removable, parent, false);
    // i holds the id being checked and is reassigned before each lookup, so after a break it names
    // the view that was not found.
    int i = R.id.btnRemove;
    // Leaving this block means the view with id i was not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in this
      // order is reported; each cast throws ClassCastException if the view under that id has
      // another type.
      AppCompatImageButton btnRemove = (AppCompatImageButton) ViewBindings.findChildViewById(root, i);
      if (btnRemove == null) {
        break missingId;
      }
      i = R.id.dividerLong;
      View dividerLong = ViewBindings.findChildViewById(root, i);
      if (dividerLong == null) {
        break missingId;
      }
      i = R.id.dividerShort;
      View dividerShort = ViewBindings.findChildViewById(root, i);
      if (dividerShort == null) {
        break missingId;
      }
      i = R.id.guidelineEnd;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(root, i);
      if (guidelineEnd == null) {
        break missingId;
      }
      i = R.id.guidelineIconEnd;
      Guideline guidelineIconEnd = (Guideline) ViewBindings.findChildViewById(root, i);
      if (guidelineIconEnd == null) {
        break missingId;
      }
      i = R.id.ivIcon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, i);
      if (ivIcon == null) {
        break missingId;
      }
      i = R.id.tvRequired;
      TextView tvRequired = (TextView) ViewBindings.findChildViewById(root, i);
      if (tvRequired == null) {
        break missingId;
      }
      i = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, i);
      if (tvTitle == null) {
        break missingId;
      }
      i = R.id.tvValue;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(root, i);
      if (tvValue == null) {
        break missingId;
      }
      // Reached only when all nine lookups returned a view.
      return new LayoutItemCombookRemovableBinding((ConstraintLayout) root, btnRemove, dividerLong,
          dividerShort, guidelineEnd, guidelineIconEnd, ivIcon, tvRequired, tvTitle, tvValue);
    }
    // Example: if tvTitle is absent, i still holds R.id.tvTitle, tvValue is never searched, and
    // the message ends with tvTitle's full resource name from getResourceName.
    String missingId = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The row for a RecyclerView parent, in the form the adapters call. */
  @NonNull
  public static LayoutItemCombookRemovableBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not used, so the row is never added here; parent must be a RecyclerView or
    // the cast throws ClassCastException.
    return inflate(inflater, (RecyclerView) parent);
  }
}
