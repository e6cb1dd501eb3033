/*
 * Holds a list row with one text view and a divider. inflate builds the row from its layout
 * resource and passes the root to bind. bind finds the divider and the text view by id. getRoot
 * returns the ConstraintLayout for use as the item view.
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
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutItemParentBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvParent;

    public LayoutItemParentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull TextView tvParent) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvParent = tvParent;
    }

  @NonNull
  public static LayoutItemParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the row root because attachToRoot is false. The optional addView that follows
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemParentBinding bind(@NonNull View rootView) {
    // The divider is typed as a plain View, so any view type with that id satisfies the lookup.
    // The root must be a ConstraintLayout.
    return new LayoutItemParentBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.divider), ViewBindings.findChildViewById(rootView, R.id.tvParent));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
