/*
 * Holds a pickup-person row with name text, relationship text and a divider. inflate creates the
 * row from its layout resource and calls bind, which finds the children by id and constructs the
 * binding. getRoot returns the ConstraintLayout root.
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

public final class LayoutItemPickupperBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvPickupper;
    @NonNull
    public final TextView tvRelationship;

    /**
     * Unlike the other constructors here, rootView comes last, after divider, tvPickupper and
     * tvRelationship. Callers must pass arguments in this order.
     */
    public LayoutItemPickupperBinding(@NonNull View divider, @NonNull TextView tvPickupper, @NonNull TextView tvRelationship, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.divider = divider;
        this.tvPickupper = tvPickupper;
        this.tvRelationship = tvRelationship;
    }

  @NonNull
  public static LayoutItemPickupperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_pickupper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPickupperBinding bind(@NonNull View rootView) {
    // The cast root is passed last to match the constructor. A non-ConstraintLayout root throws
    // ClassCastException.
    return new LayoutItemPickupperBinding(ViewBindings.findChildViewById(rootView, R.id.divider), ViewBindings.findChildViewById(rootView, R.id.tvPickupper), ViewBindings.findChildViewById(rootView, R.id.tvRelationship), (ConstraintLayout) rootView);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
