/*
 * Binds a row showing a family name beside a relationship input. bind takes an inflated
 * ConstraintLayout, finds the three children by ID and passes them to the constructor. getRoot
 * returns the row for adding to a container.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for {@code layout/layout_item_user_and_relationship}.
 */
public final class LayoutItemUserAndRelationshipBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView familyName;

  @NonNull
  public final TextInputLayout tilRelationship;

  /**
   * An AutoCompleteTextView, so suggestions from an adapter set on it can be picked instead of
   * typed.
   */
  @NonNull
  public final AutoCompleteTextView tvRelationship;

  public LayoutItemUserAndRelationshipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView familyName, @NonNull TextInputLayout tilRelationship,
      @NonNull AutoCompleteTextView tvRelationship) {
    this.rootView = rootView;
    this.familyName = familyName;
    this.tilRelationship = tilRelationship;
    this.tvRelationship = tvRelationship;
  }

  @NonNull
  public static LayoutItemUserAndRelationshipBinding bind(@NonNull View rootView) {
    // Argument order follows the constructor. Each lookup's return type is inferred from the
    // position it fills, and a cast failure throws ClassCastException.
    return new LayoutItemUserAndRelationshipBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.familyName), ViewBindings.findChildViewById(rootView, R.id.tilRelationship), ViewBindings.findChildViewById(rootView, R.id.tvRelationship));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
