/*
 * Binds a photo thumbnail layout: bind casts the passed root to ConstraintLayout and finds the
 * ImageView with ID ivPhoto. The constructor stores both, and getRoot returns the layout.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for {@code layout/layout_item_timeline_event_thumbnail}.
 */
public final class LayoutItemTimelineEventThumbnailBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  public LayoutItemTimelineEventThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static LayoutItemTimelineEventThumbnailBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout throws ClassCastException here. The ivPhoto lookup
    // takes ImageView as its type from the constructor parameter.
    return new LayoutItemTimelineEventThumbnailBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.ivPhoto));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
