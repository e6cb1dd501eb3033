/*
 * Holds a card footer containing one submit button. inflate creates the card from its layout
 * resource and calls bind, which finds the button by id. Callers attach the submit action to
 * btnSubmit and place getRoot in their list.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.Button;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public final class LayoutItemMissingPunchFotterBinding {

    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final Button btnSubmit;

    public LayoutItemMissingPunchFotterBinding(@NonNull MaterialCardView rootView, @NonNull Button btnSubmit) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
    }

  @NonNull
  public static LayoutItemMissingPunchFotterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return the card, not parent. When attachToParent is
    // true the card is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_item_missing_punch_fotter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMissingPunchFotterBinding bind(@NonNull View rootView) {
    // The root must be a MaterialCardView; btnSubmit is the only child lookup.
    return new LayoutItemMissingPunchFotterBinding((MaterialCardView) rootView, ViewBindings.findChildViewById(rootView, R.id.btnSubmit));
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
