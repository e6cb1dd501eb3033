/*
 * Keeps references to the views of the photo explanation layout, rooted in a CoordinatorLayout.
 * Only bind is offered, so the caller must inflate the layout itself and pass the root in. bind
 * then looks up each id once, and the constructor stores the results.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import android.widget.Button;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentLookmePhotoExplainationBinding {
    @NonNull
    public final Button btnOpenPhoto;

    /**
     * Inner ConstraintLayout inside the CoordinatorLayout root, bound by its own id.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvPhotoExplanation;

    /**
     * Private, so getRoot is the only way to reach the root that bind cast from its argument.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    public FragmentLookmePhotoExplainationBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Button btnOpenPhoto, @NonNull ConstraintLayout constraintLayout2,
            @NonNull ImageView ivPhoto, @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvPhotoExplanation) {
      this.rootView = rootView;
        this.btnOpenPhoto = btnOpenPhoto;
        this.constraintLayout2 = constraintLayout2;
        this.ivPhoto = ivPhoto;
        this.toolbar = toolbar;
        this.tvPhotoExplanation = tvPhotoExplanation;
    }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookmePhotoExplainationBinding bind(@NonNull View rootView) {
    // Casts the given view to CoordinatorLayout, so any other root class throws
    // ClassCastException. Each lookup's type comes from its constructor slot, and an id absent
    // from the tree yields null for that field.
    return new FragmentLookmePhotoExplainationBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnOpenPhoto), ViewBindings.findChildViewById(rootView, R.id.constraintLayout2), ViewBindings.findChildViewById(rootView, R.id.ivPhoto), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvPhotoExplanation));
  }
}
