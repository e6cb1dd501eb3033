/*
 * Wraps a ConstraintLayout row with a chip group and two chips, plus an icon, a title, a required
 * marker, long and short dividers, and two guidelines. inflate creates the tree, adds it to the
 * parent only if asked, and passes it to bind. bind finds the ten children by id, and the
 * constructor stores them with the root.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class LayoutItemCombookNullableBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Kept as a field apart from cpHave and cpNone, so callers can act on the group as a whole or
     * on either chip directly.
     */
    @NonNull
    public final ChipGroup cgOptions;

    @NonNull
    public final Chip cpHave;

    @NonNull
    public final Chip cpNone;

    @NonNull
    public final View dividerLong;

    @NonNull
    public final View dividerShort;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineIconEnd;

    /**
     * Named icon here, not ivIcon as in the other row bindings, so it is found by the icon id.
     */
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView tvRequired;

    @NonNull
    public final TextView tvTitle;

    public LayoutItemCombookNullableBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ChipGroup cgOptions,
        @NonNull Chip cpHave,
        @NonNull Chip cpNone,
        @NonNull View dividerLong,
        @NonNull View dividerShort,
        @NonNull Guideline guidelineEnd,
        @NonNull Guideline guidelineIconEnd,
        @NonNull AppCompatImageView icon,
        @NonNull TextView tvRequired,
        @NonNull TextView tvTitle
    ) {
        this.root = rootView;
        this.cgOptions = cgOptions;
        this.cpHave = cpHave;
        this.cpNone = cpNone;
        this.dividerLong = dividerLong;
        this.dividerShort = dividerShort;
        this.guidelineEnd = guidelineEnd;
        this.guidelineIconEnd = guidelineIconEnd;
        this.icon = icon;
        this.tvRequired = tvRequired;
        this.tvTitle = tvTitle;
    }

  @NonNull
  public static LayoutItemCombookNullableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns this row's root rather than the parent; a non-null parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_item_combook_nullable, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCombookNullableBinding bind(@NonNull View rootView) {
    // Each lookup is typed to its constructor parameter, so a child of a different type throws
    // ClassCastException. The root must be a ConstraintLayout.
    return new LayoutItemCombookNullableBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.cgOptions), ViewBindings.findChildViewById(rootView, R.id.cpHave), ViewBindings.findChildViewById(rootView, R.id.cpNone), ViewBindings.findChildViewById(rootView, R.id.dividerLong), ViewBindings.findChildViewById(rootView, R.id.dividerShort), ViewBindings.findChildViewById(rootView, R.id.guidelineEnd), ViewBindings.findChildViewById(rootView, R.id.guidelineIconEnd), ViewBindings.findChildViewById(rootView, R.id.icon), ViewBindings.findChildViewById(rootView, R.id.tvRequired), ViewBindings.findChildViewById(rootView, R.id.tvTitle));
  }
}
