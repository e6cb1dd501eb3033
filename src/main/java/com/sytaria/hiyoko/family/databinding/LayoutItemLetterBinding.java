/*
 * Holds the views of a letter card: read/unread icon, recipient container, title, description,
 * posted-on text and read-confirmation label. inflate creates the card from its layout resource
 * and calls bind. bind resolves each child by id for the constructor. Callers populate the fields
 * and show the card through getRoot.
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

public final class LayoutItemLetterBinding {

    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final ImageView ivReadUnread;
    /**
     * A FlexboxLayout container, distinct from the TextViews, that the caller fills with child
     * views.
     */
    @NonNull
    public final FlexboxLayout recipientContainer;
    @NonNull
    public final TextView tvLetterDesc;
    @NonNull
    public final TextView tvLetterTitle;
    @NonNull
    public final TextView tvPostedOn;
    @NonNull
    public final TextView tvReadConfirmationRequired;

    public LayoutItemLetterBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivReadUnread, @NonNull FlexboxLayout recipientContainer, @NonNull TextView tvLetterDesc, @NonNull TextView tvLetterTitle, @NonNull TextView tvPostedOn, @NonNull TextView tvReadConfirmationRequired) {
        this.rootView = rootView;
        this.ivReadUnread = ivReadUnread;
        this.recipientContainer = recipientContainer;
        this.tvLetterDesc = tvLetterDesc;
        this.tvLetterTitle = tvLetterTitle;
        this.tvPostedOn = tvPostedOn;
        this.tvReadConfirmationRequired = tvReadConfirmationRequired;
    }

  @NonNull
  public static LayoutItemLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the card root itself because attachToRoot is false. It is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_item_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLetterBinding bind(@NonNull View rootView) {
    // Arguments follow constructor order. The root cast requires a MaterialCardView, and each id
    // must exist in the layout.
    return new LayoutItemLetterBinding((MaterialCardView) rootView, ViewBindings.findChildViewById(rootView, R.id.ivReadUnread), ViewBindings.findChildViewById(rootView, R.id.recipientContainer), ViewBindings.findChildViewById(rootView, R.id.tvLetterDesc), ViewBindings.findChildViewById(rootView, R.id.tvLetterTitle), ViewBindings.findChildViewById(rootView, R.id.tvPostedOn), ViewBindings.findChildViewById(rootView, R.id.tvReadConfirmationRequired));
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
