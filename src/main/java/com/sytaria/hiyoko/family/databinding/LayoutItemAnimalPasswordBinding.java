/*
 * Wraps a ConstraintLayout root and its single image view. inflate builds the tree, optionally
 * attaches it, and calls bind. bind finds the image by id and passes it, with the root, to the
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

public final class LayoutItemAnimalPasswordBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivAnimal;

    public LayoutItemAnimalPasswordBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView ivAnimal
    ) {
        this.root = rootView;
        this.ivAnimal = ivAnimal;
    }

  @NonNull
  public static LayoutItemAnimalPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns the item root itself. A given parent only supplies layout
    // parameters, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.layout_item_animal_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAnimalPasswordBinding bind(@NonNull View rootView) {
    return new LayoutItemAnimalPasswordBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.ivAnimal));
  }
}
