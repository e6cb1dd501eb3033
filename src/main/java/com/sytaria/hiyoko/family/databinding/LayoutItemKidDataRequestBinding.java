/*
 * Wraps one inflated data-request card and gives typed access to its views. inflate builds the
 * view tree from the layout resource and passes the root to bind. bind looks up each child by id
 * and hands them to the constructor, which stores them in public final fields. getRoot returns the
 * outer card to use as the item view.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import com.google.android.material.card.MaterialCardView;

public final class LayoutItemKidDataRequestBinding {

    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final MaterialCardView newsPagedItem;
    @NonNull
    public final TextView tvDeadline;
    @NonNull
    public final TextView tvStatusLabel;
    @NonNull
    public final TextView tvStatusMessage;
    @NonNull
    public final TextView tvTitle;

    public LayoutItemKidDataRequestBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView newsPagedItem, @NonNull TextView tvDeadline, @NonNull TextView tvStatusLabel, @NonNull TextView tvStatusMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.newsPagedItem = newsPagedItem;
        this.tvDeadline = tvDeadline;
        this.tvStatusLabel = tvStatusLabel;
        this.tvStatusMessage = tvStatusMessage;
        this.tvTitle = tvTitle;
    }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemKidDataRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, and bind receives the card. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_item_kid_data_request, parent, false);
    if (attachToParent) {
      // parent.addView is called directly, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemKidDataRequestBinding bind(@NonNull View rootView) {
    // The root is cast to MaterialCardView. A layout whose top element has another type fails here
    // with ClassCastException.
    return new LayoutItemKidDataRequestBinding((MaterialCardView) rootView, ViewBindings.findChildViewById(rootView, R.id.newsPagedItem),
        ViewBindings.findChildViewById(rootView, R.id.tvDeadline), ViewBindings.findChildViewById(rootView, R.id.tvStatusLabel),
        ViewBindings.findChildViewById(rootView, R.id.tvStatusMessage), ViewBindings.findChildViewById(rootView, R.id.tvTitle));
  }
}
