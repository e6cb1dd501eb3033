package com.sytaria.hiyoko.family.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds a documentation card whose root is a MaterialCardView. recipientContainer is a
 * FlexboxLayout that holds the recipient views.
 */
public final class LayoutItemDocumentationBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView ivReadUnread;

  @NonNull
  public final FlexboxLayout recipientContainer;

  @NonNull
  public final TextView tvDocDesc;

  @NonNull
  public final TextView tvDocTitle;

  @NonNull
  public final TextView tvPostedOn;

  public LayoutItemDocumentationBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivReadUnread, @NonNull FlexboxLayout recipientContainer,
      @NonNull TextView tvDocDesc, @NonNull TextView tvDocTitle, @NonNull TextView tvPostedOn) {
    this.rootView = rootView;
    this.ivReadUnread = ivReadUnread;
    this.recipientContainer = recipientContainer;
    this.tvDocDesc = tvDocDesc;
    this.tvDocTitle = tvDocTitle;
    this.tvPostedOn = tvPostedOn;
  }

}
