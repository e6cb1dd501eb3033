/*
 * Holds the views of a block with one titled free-text row. inflate creates the view from its
 * layout resource and calls bind. bind casts the root to ConstraintLayout and resolves the
 * guideline and the two text views by id.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class LayoutItemKidMemoryConfirmOtherInfoBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView tvOtherDetails;
    @NonNull
    public final TextView tvTitleOther;

    public LayoutItemKidMemoryConfirmOtherInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline, @NonNull TextView tvOtherDetails, @NonNull TextView tvTitleOther) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.tvOtherDetails = tvOtherDetails;
        this.tvTitleOther = tvTitleOther;
    }

  @NonNull
  public static LayoutItemKidMemoryConfirmOtherInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout itself. Adding it to parent
    // afterwards gives the same result as attaching, but keeps the return value usable by bind.
    View root = inflater.inflate(R.layout.layout_item_kid_memory_confirm_other_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemKidMemoryConfirmOtherInfoBinding bind(@NonNull View rootView) {
    // Order of the lookups must follow the constructor: guideline, details, then title. A root of
    // another type throws ClassCastException at the cast.
    return new LayoutItemKidMemoryConfirmOtherInfoBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.guideline), ViewBindings.findChildViewById(rootView, R.id.tvOtherDetails), ViewBindings.findChildViewById(rootView, R.id.tvTitleOther));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
