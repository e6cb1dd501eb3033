package com.sytaria.hiyoko.family.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of one photo tile with an edit overlay.
 */
public final class LayoutItemPhotoBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivKidPhotoEdit;
    @NonNull
    public final ImageView ivPhoto;
    /**
     * A second ConstraintLayout inside the root, kept apart from rootView.
     */
    @NonNull
    public final ConstraintLayout layoutPhotoEdit;

    /**
     * Only assigns fields; ivKidPhotoEdit and ivPhoto share a type, so keep their order.
     */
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
}
