/*
 * Holds a footer's delete and draft buttons under a ConstraintLayout root. Only bind is provided,
 * so callers inflate the layout themselves and then wire click handlers through the fields.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutItemMemoryParentFooterBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnDelete;
    /**
     * Typed as AppCompatButton, unlike btnDelete, so the view with this id in the layout must be
     * an AppCompatButton or a subclass.
     */
    @NonNull
    public final AppCompatButton btnDraft;

    public LayoutItemMemoryParentFooterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDelete, @NonNull AppCompatButton btnDraft) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnDraft = btnDraft;
    }

  @NonNull
  public static LayoutItemMemoryParentFooterBinding bind(@NonNull View rootView) {
    // Both buttons are resolved by id from the given root. The root must be a ConstraintLayout for
    // the cast to succeed.
    return new LayoutItemMemoryParentFooterBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnDelete), ViewBindings.findChildViewById(rootView, R.id.btnDraft));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
