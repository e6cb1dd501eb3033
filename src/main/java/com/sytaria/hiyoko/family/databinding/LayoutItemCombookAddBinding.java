/*
 * Wraps a ConstraintLayout row with an icon, a title, a required marker and a long divider, laid
 * out against two guidelines. inflate builds the tree, attaches it only if asked, and passes it to
 * bind. bind finds the six children by id, and the constructor stores them with the root.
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

public final class LayoutItemCombookAddBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View dividerLong;

    /**
     * guidelineEnd and guidelineIconEnd are layout-only markers; views constrained to them move
     * when their position changes.
     */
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

    public LayoutItemCombookAddBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View dividerLong,
        @NonNull Guideline guidelineEnd,
        @NonNull Guideline guidelineIconEnd,
        @NonNull AppCompatImageView ivIcon,
        @NonNull TextView tvRequired,
        @NonNull TextView tvTitle
    ) {
        this.root = rootView;
        this.dividerLong = dividerLong;
        this.guidelineEnd = guidelineEnd;
        this.guidelineIconEnd = guidelineIconEnd;
        this.ivIcon = ivIcon;
        this.tvRequired = tvRequired;
        this.tvTitle = tvTitle;
    }

  @NonNull
  public static LayoutItemCombookAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns this row's root rather than the parent; a given parent supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_item_combook_add, parent, false);
    if (attachToParent) {
      // An attachToParent of true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCombookAddBinding bind(@NonNull View rootView) {
    // Each lookup is typed to its constructor parameter, so a child of the wrong type throws
    // ClassCastException, as does a root that is not a ConstraintLayout.
    return new LayoutItemCombookAddBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.dividerLong), ViewBindings.findChildViewById(rootView, R.id.guidelineEnd), ViewBindings.findChildViewById(rootView, R.id.guidelineIconEnd), ViewBindings.findChildViewById(rootView, R.id.ivIcon), ViewBindings.findChildViewById(rootView, R.id.tvRequired), ViewBindings.findChildViewById(rootView, R.id.tvTitle));
  }
}
