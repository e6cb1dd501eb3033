/*
 * Holds the three child views of a settings button row. inflate builds the layout detached, adds
 * it to parent only when attachToParent is true, and hands the root to bind, which looks up each
 * child by id and passes it straight to the constructor.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutItemCombookSettingButtonsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfigure;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final TextView tvMessage;

  public LayoutItemCombookSettingButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfigure, @NonNull Button btnReset,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnConfigure = btnConfigure;
    this.btnReset = btnReset;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static LayoutItemCombookSettingButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the next branch calls addView
    // on it.
    View root = inflater.inflate(R.layout.layout_item_combook_setting_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCombookSettingButtonsBinding bind(@NonNull View rootView) {
    // The generic lookup casts each result to the matching constructor parameter type; no check
    // follows, so an id absent from the layout is passed on as null instead of raising an
    // exception.
    return new LayoutItemCombookSettingButtonsBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnConfigure), ViewBindings.findChildViewById(rootView, R.id.btnReset), ViewBindings.findChildViewById(rootView, R.id.tvMessage));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
