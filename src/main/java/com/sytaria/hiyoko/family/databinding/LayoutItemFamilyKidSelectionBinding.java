/*
 * Holds the views of a family and kid selection row. inflate creates the row detached, adds it to
 * parent only when attachToParent is true, and calls bind. bind fetches seven children by id,
 * among them a nested ConstraintLayout and a RadioButton, and passes them in constructor order.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutItemFamilyKidSelectionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by id under the root, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout cntrFamilyKidSeletc;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton radioBtnIsSelected;

  @NonNull
  public final TextView tvSelectFamilyName;

  @NonNull
  public final TextView tvSelectKidName;

  @NonNull
  public final TextView tvSelectSchoolName;

  public LayoutItemFamilyKidSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cntrFamilyKidSeletc, @NonNull View divider,
      @NonNull ImageView icon, @NonNull RadioButton radioBtnIsSelected,
      @NonNull TextView tvSelectFamilyName, @NonNull TextView tvSelectKidName,
      @NonNull TextView tvSelectSchoolName) {
    this.rootView = rootView;
    this.cntrFamilyKidSeletc = cntrFamilyKidSeletc;
    this.divider = divider;
    this.icon = icon;
    this.radioBtnIsSelected = radioBtnIsSelected;
    this.tvSelectFamilyName = tvSelectFamilyName;
    this.tvSelectKidName = tvSelectKidName;
    this.tvSelectSchoolName = tvSelectSchoolName;
  }

  @NonNull
  public static LayoutItemFamilyKidSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the row is added with addView, so a
    // null parent is valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_item_family_kid_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFamilyKidSelectionBinding bind(@NonNull View rootView) {
    // The three name text views share one type, so swapping their order here would still compile
    // but fill the wrong fields. An id absent from the layout becomes null with no exception.
    return new LayoutItemFamilyKidSelectionBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.cntrFamilyKidSeletc), ViewBindings.findChildViewById(rootView, R.id.divider), ViewBindings.findChildViewById(rootView, R.id.icon), ViewBindings.findChildViewById(rootView, R.id.radioBtnIsSelected), ViewBindings.findChildViewById(rootView, R.id.tvSelectFamilyName), ViewBindings.findChildViewById(rootView, R.id.tvSelectKidName), ViewBindings.findChildViewById(rootView, R.id.tvSelectSchoolName));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
