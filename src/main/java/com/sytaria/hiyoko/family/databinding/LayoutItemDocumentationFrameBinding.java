/*
 * Holds three public, non-final view fields with no constructor or lookup, so a caller assigns
 * them directly.
 */
package com.sytaria.hiyoko.family.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class LayoutItemDocumentationFrameBinding {
  @NonNull
  public ImageView ivDocFrameImage;

  @NonNull
  public TextView tvDocFrameDate;

  @NonNull
  public TextView tvDocFrameDescription;
}
