/*
 * Wraps a ConstraintLayout row with a divider, a RecyclerView of images and an included memo row
 * bound as a LayoutItemCombookBinding. inflate builds the tree and calls bind. bind finds the
 * divider and the list, then hands the included view to LayoutItemCombookBinding.bind.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutItemCombookMealMemoBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView images;

    /**
     * A nested binding, not a view; its fields reach the included memo row's children.
     */
    @NonNull
    public final LayoutItemCombookBinding includedMemo;

    public LayoutItemCombookMealMemoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View divider,
        @NonNull RecyclerView images,
        @NonNull LayoutItemCombookBinding includedMemo
    ) {
        this.root = rootView;
        this.divider = divider;
        this.images = images;
        this.includedMemo = includedMemo;
    }

  @NonNull
  public static LayoutItemCombookMealMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_combook_meal_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCombookMealMemoBinding bind(@NonNull View rootView) {
    // LayoutItemCombookBinding.bind throws NullPointerException naming the first missing id if the
    // included row lacks any of its eight views, so this bind fails in that case too.
    return new LayoutItemCombookMealMemoBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.divider), ViewBindings.findChildViewById(rootView, R.id.images), LayoutItemCombookBinding.bind(ViewBindings.findChildViewById(rootView, R.id.includedMemo)));
  }
}
