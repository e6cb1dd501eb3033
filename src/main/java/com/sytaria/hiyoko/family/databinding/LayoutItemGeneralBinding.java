/*
 * Holds a title, description and divider in a ConstraintLayout row. inflate builds it detached and
 * adds it to parent when attachToParent is true, and bind looks the children up by id.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutItemGeneralBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  /**
   * The root comes last in this constructor, after divider, description and title, and bind passes
   * its arguments in exactly that order.
   */
  public LayoutItemGeneralBinding(@NonNull View divider, @NonNull TextView description,
      @NonNull TextView title, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.description = description;
    this.divider = divider;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGeneralBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGeneralBinding bind(@NonNull View rootView) {
    // description and title are both TextView, so exchanging them here would compile and show text
    // in the wrong view; missing ids give null.
    return new LayoutItemGeneralBinding(ViewBindings.findChildViewById(rootView, R.id.divider), ViewBindings.findChildViewById(rootView, R.id.description), ViewBindings.findChildViewById(rootView, R.id.title), (ConstraintLayout) rootView);
  }
}
