/*
 * Holds one image slide: a zoomable TouchImageView, a ProgressBar and an error text inside a
 * ConstraintLayout. inflate creates the slide detached and adds it to parent only when
 * attachToParent is true. bind finds the three children by id.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ortiz.touchview.TouchImageView;

public final class LayoutItemImageSliderBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TouchImageView ivImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvError;

  public LayoutItemImageSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView ivImage, @NonNull ProgressBar progressBar, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.tvError = tvError;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemImageSliderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false, because addView is called on it in
    // the branch below.
    View root = inflater.inflate(R.layout.layout_item_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemImageSliderBinding bind(@NonNull View rootView) {
    // The view under R.id.ivImage must be a TouchImageView for the inferred cast to succeed; an
    // absent id is passed on as null.
    return new LayoutItemImageSliderBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.ivImage), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.tvError));
  }
}
