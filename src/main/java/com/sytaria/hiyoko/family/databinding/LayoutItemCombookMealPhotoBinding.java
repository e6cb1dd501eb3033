/*
 * Wraps a ConstraintLayout item holding one image and two guidelines. inflate creates the tree,
 * attaches it when asked, and passes it to bind. bind finds the three children by id for the
 * constructor.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class LayoutItemCombookMealPhotoBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Guidelines take no space or input; they only mark positions that other views in the layout
     * can be constrained to.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineIconEnd;

    @NonNull
    public final ImageView image;

    public LayoutItemCombookMealPhotoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Guideline guidelineEnd,
        @NonNull Guideline guidelineIconEnd,
        @NonNull ImageView image
    ) {
        this.root = rootView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineIconEnd = guidelineIconEnd;
        this.image = image;
    }

  @NonNull
  public static LayoutItemCombookMealPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns this item's root, and a given parent supplies its layout
    // parameters. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_combook_meal_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCombookMealPhotoBinding bind(@NonNull View rootView) {
    // The root cast throws ClassCastException if the view is not a ConstraintLayout. Each child is
    // typed to its constructor parameter by the generic lookup.
    return new LayoutItemCombookMealPhotoBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.guidelineEnd), ViewBindings.findChildViewById(rootView, R.id.guidelineIconEnd), ViewBindings.findChildViewById(rootView, R.id.image));
  }
}
