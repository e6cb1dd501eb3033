/*
 * Holds a photo cell: the photo image, an edit overlay layout and its edit icon, under a
 * ConstraintLayout root. inflate builds the cell from its layout resource and calls bind, which
 * resolves the three children by id. Callers use getRoot as the item view.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutItemPhotoBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivKidPhotoEdit;
    @NonNull
    public final ImageView ivPhoto;
    /**
     * A nested ConstraintLayout found by id, separate from rootView. It holds the edit controls
     * apart from the photo.
     */
    @NonNull
    public final ConstraintLayout layoutPhotoEdit;

    public LayoutItemPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivKidPhotoEdit, @NonNull ImageView ivPhoto, @NonNull ConstraintLayout layoutPhotoEdit) {
        this.rootView = rootView;
        this.ivKidPhotoEdit = ivKidPhotoEdit;
        this.ivPhoto = ivPhoto;
        this.layoutPhotoEdit = layoutPhotoEdit;
    }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPhotoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is not annotated as nullable here, but it is passed straight to the inflater and
    // dereferenced only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPhotoBinding bind(@NonNull View rootView) {
    // The edit icon is looked up before the photo to match the constructor order. The root must be
    // a ConstraintLayout.
    return new LayoutItemPhotoBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.ivKidPhotoEdit), ViewBindings.findChildViewById(rootView, R.id.ivPhoto), ViewBindings.findChildViewById(rootView, R.id.layoutPhotoEdit));
  }
}
