/*
 * Holds the views of a documentation card rooted in a MaterialCardView. inflate builds the card
 * detached and adds it to parent only when attachToParent is true. bind then fetches five children
 * by id, including a FlexboxLayout container, and passes them in constructor order.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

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

  @NonNull
  public static LayoutItemDocumentationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards allows a null parent when
    // attachToParent is false; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_item_documentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDocumentationBinding bind(@NonNull View rootView) {
    // tvDocDesc, tvDocTitle and tvPostedOn share the TextView type, so their order here must match
    // the constructor or they would land in the wrong fields without a compile error. Absent ids
    // pass through as null.
    return new LayoutItemDocumentationBinding((MaterialCardView) rootView, ViewBindings.findChildViewById(rootView, R.id.ivReadUnread), ViewBindings.findChildViewById(rootView, R.id.recipientContainer), ViewBindings.findChildViewById(rootView, R.id.tvDocDesc), ViewBindings.findChildViewById(rootView, R.id.tvDocTitle), ViewBindings.findChildViewById(rootView, R.id.tvPostedOn));
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
