/*
 * Holds a menu option row: a card container with title and description text under a
 * ConstraintLayout root. It offers two inflate overloads; the single-argument one forwards to the
 * three-argument form. That form inflates the layout and calls bind, which resolves the children
 * by id.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class LayoutItemParentMenuOptionBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialCardView itemContainerCard;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    public LayoutItemParentMenuOptionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView itemContainerCard, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.itemContainerCard = itemContainerCard;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

  @NonNull
  public static LayoutItemParentMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with attachToParent false skips addView entirely, so no parent is needed.
    // Without a parent the inflater has nothing to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemParentMenuOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the row root rather than parent. When attachToParent is true the
    // row is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_item_parent_menu_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemParentMenuOptionBinding bind(@NonNull View rootView) {
    // Resolves the card, description and title in constructor order. A root that is not a
    // ConstraintLayout throws ClassCastException.
    return new LayoutItemParentMenuOptionBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.itemContainerCard), ViewBindings.findChildViewById(rootView, R.id.tvDesc), ViewBindings.findChildViewById(rootView, R.id.tvTitle));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
