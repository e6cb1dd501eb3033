/*
 * Holds a menu option row. inflate creates it detached from parent and attaches it with addView
 * only if attachToParent is true. bind casts the root to ConstraintLayout and fetches the divider,
 * the icon and two texts by id in constructor order.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutItemGeneralMenuOptionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public LayoutItemGeneralMenuOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView icon, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutItemGeneralMenuOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is marked @Nullable, which holds only when attachToParent is false, since addView is
    // called on it otherwise.
    View root = inflater.inflate(R.layout.layout_item_general_menu_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGeneralMenuOptionBinding bind(@NonNull View rootView) {
    // tvDesc comes before tvTitle in the constructor, and both are TextView, so the order here
    // decides which field gets which view. An id not in the layout gives null.
    return new LayoutItemGeneralMenuOptionBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.divider), ViewBindings.findChildViewById(rootView, R.id.icon), ViewBindings.findChildViewById(rootView, R.id.tvDesc), ViewBindings.findChildViewById(rootView, R.id.tvTitle));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
