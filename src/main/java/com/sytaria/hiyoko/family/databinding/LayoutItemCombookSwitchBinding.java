/*
 * Builds a typed holder for a switch row in a RecyclerView. inflate creates the row detached from
 * the parent, checks seven child views by id in a fixed order, and throws a NullPointerException
 * naming the first id it cannot find. Otherwise it stores those views and the ConstraintLayout
 * root in final fields. The three-argument overload casts its parent to RecyclerView and
 * delegates, so both entry points share one lookup path.
 */
package com.sytaria.hiyoko.family.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sytaria.hiyoko.family.R;
import android.view.ViewGroup;

public final class LayoutItemCombookSwitchBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
  public final SwitchMaterial toggle;

  @NonNull
  public final TextView tvTitle;

  public LayoutItemCombookSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLong, @NonNull View dividerShort, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineIconEnd, @NonNull AppCompatImageView icon,
      @NonNull SwitchMaterial toggle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerLong = dividerLong;
    this.dividerShort = dividerShort;
    this.guidelineEnd = guidelineEnd;
    this.guidelineIconEnd = guidelineIconEnd;
    this.icon = icon;
    this.toggle = toggle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutItemCombookSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull RecyclerView parent) {
    // Passing false still lets the parent supply layout params, while attachment is left to
    // RecyclerView.
    View root = inflater.inflate(R.layout.layout_item_combook_switch, parent, false);
    // i always holds the id of the lookup in progress, so it identifies the missing view when
    // control leaves the block.
    int i = R.id.dividerLong;
    // Leaving this block means the view with id i was not found.
    missingId: {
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
      i = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, i);
      if (icon == null) {
        break missingId;
      }
      i = R.id.toggle;
      // The cast requires a SwitchMaterial under this id; a view of another type throws
      // ClassCastException here rather than the missing-view exception.
      SwitchMaterial toggle = (SwitchMaterial) ViewBindings.findChildViewById(root, i);
      if (toggle == null) {
        break missingId;
      }
      i = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, i);
      if (tvTitle == null) {
        break missingId;
      }
      return new LayoutItemCombookSwitchBinding((ConstraintLayout) root, dividerLong, dividerShort,
          guidelineEnd, guidelineIconEnd, icon, toggle, tvTitle);
    }
    // Example: if icon is missing, toggle and tvTitle are never searched, and the message carries
    // icon's full resource name.
    String missingId = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The row for a RecyclerView parent, in the form the adapters call. */
  @NonNull
  public static LayoutItemCombookSwitchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // attachToParent has no effect here, and a parent that is not a RecyclerView fails the cast.
    return inflate(inflater, (RecyclerView) parent);
  }
}
