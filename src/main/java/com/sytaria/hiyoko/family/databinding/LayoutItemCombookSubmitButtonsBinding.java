/*
 * Wraps an already inflated submit row: bind casts the root to ConstraintLayout and looks up the
 * draft and submit buttons and two message texts by id, in the constructor's parameter order.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutItemCombookSubmitButtonsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDraft;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubmitTimeMessage;

  public LayoutItemCombookSubmitButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDraft, @NonNull AppCompatButton btnSubmit, @NonNull TextView tvMessage,
      @NonNull TextView tvSubmitTimeMessage) {
    this.rootView = rootView;
    this.btnDraft = btnDraft;
    this.btnSubmit = btnSubmit;
    this.tvMessage = tvMessage;
    this.tvSubmitTimeMessage = tvSubmitTimeMessage;
  }

  @NonNull
  public static LayoutItemCombookSubmitButtonsBinding bind(@NonNull View rootView) {
    // No null check follows the lookups, so a child id absent from the layout becomes a null
    // field; btnSubmit is cast to AppCompatButton, while btnDraft only needs to be a Button.
    return new LayoutItemCombookSubmitButtonsBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnDraft), ViewBindings.findChildViewById(rootView, R.id.btnSubmit), ViewBindings.findChildViewById(rootView, R.id.tvMessage), ViewBindings.findChildViewById(rootView, R.id.tvSubmitTimeMessage));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
