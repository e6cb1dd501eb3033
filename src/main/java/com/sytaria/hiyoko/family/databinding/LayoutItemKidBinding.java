/*
 * Holds a kid row. inflate creates the layout detached and adds it to parent when attachToParent
 * is true. bind casts the root to ConstraintLayout and looks up a divider, an icon and two text
 * views by id.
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

public final class LayoutItemKidBinding {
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

  public LayoutItemKidBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutItemKidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, the parent, if given, only supplies layout params; a null parent
    // is allowed only in that case, because addView needs it.
    View root = inflater.inflate(R.layout.layout_item_kid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemKidBinding bind(@NonNull View rootView) {
    // tvDesc precedes tvTitle to match the constructor; both are TextView, so a swap would compile
    // unnoticed. A missing id gives null.
    return new LayoutItemKidBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.divider), ViewBindings.findChildViewById(rootView, R.id.icon), ViewBindings.findChildViewById(rootView, R.id.tvDesc), ViewBindings.findChildViewById(rootView, R.id.tvTitle));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
