package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a kid selection row with a RadioButton for the selected state plus family, kid and school
 * names. cntrFamilyKidSeletc is a separate ConstraintLayout inside the root, and its name stands
 * as given.
 */
public final class LayoutItemFamilyKidSelectionBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

}
