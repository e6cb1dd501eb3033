package com.sytaria.hiyoko.family.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ortiz.touchview.TouchImageView;

/**
 * Holds an image slider page. The zoomable TouchImageView, the ProgressBar and the error text
 * share one ConstraintLayout root.
 */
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
}
