/*
 * Holds the title and caption views of a section header. Only bind is provided, so the layout is
 * inflated elsewhere and its root is passed in.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutItemMemoryInputSectionBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCaption;
    @NonNull
    public final TextView tvTitle;

    public LayoutItemMemoryInputSectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCaption, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCaption = tvCaption;
        this.tvTitle = tvTitle;
    }

  @NonNull
  public static LayoutItemMemoryInputSectionBinding bind(@NonNull View rootView) {
    // rootView must be a ConstraintLayout. Caption is resolved before title to match the
    // constructor's parameter order.
    return new LayoutItemMemoryInputSectionBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.tvCaption), ViewBindings.findChildViewById(rootView, R.id.tvTitle));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
