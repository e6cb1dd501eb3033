/*
 * Wraps the card used for one survey in a list and exposes its seven child views as final fields,
 * so callers fill the card without repeated lookups. A caller either lets inflate build the card
 * from its layout resource or passes an existing card to bind. Both paths end in the constructor,
 * which only stores the references. getRoot hands the card back, for example as an item view or to
 * add to a container.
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

/**
 * View binding for {@code layout/layout_item_survey}.
 */
public final class LayoutItemSurveyBinding {
  /**
   * The view the layout inflates to; bind casts the passed root to this type.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView ivReadUnread;

  @NonNull
  public final FlexboxLayout recipientContainer;

  @NonNull
  public final TextView tvPostedOn;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvSurveyDeadline;

  @NonNull
  public final TextView tvSurveyDesc;

  @NonNull
  public final TextView tvSurveyTitle;

  public LayoutItemSurveyBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivReadUnread, @NonNull FlexboxLayout recipientContainer,
      @NonNull TextView tvPostedOn, @NonNull TextView tvStatusLabel,
      @NonNull TextView tvSurveyDeadline, @NonNull TextView tvSurveyDesc,
      @NonNull TextView tvSurveyTitle) {
    this.rootView = rootView;
    this.ivReadUnread = ivReadUnread;
    this.recipientContainer = recipientContainer;
    this.tvPostedOn = tvPostedOn;
    this.tvStatusLabel = tvStatusLabel;
    this.tvSurveyDeadline = tvSurveyDeadline;
    this.tvSurveyDesc = tvSurveyDesc;
    this.tvSurveyTitle = tvSurveyTitle;
  }

  @NonNull
  public static LayoutItemSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the card itself rather than the
    // parent. Passing the parent still lets the card's layout attributes be read against the
    // parent's layout params. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_item_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSurveyBinding bind(@NonNull View rootView) {
    // Each findChildViewById result takes its type from the matching constructor parameter. A
    // child whose ID matches but whose class differs fails here with ClassCastException, as does a
    // root that is not a MaterialCardView.
    return new LayoutItemSurveyBinding((MaterialCardView) rootView, ViewBindings.findChildViewById(rootView, R.id.ivReadUnread), ViewBindings.findChildViewById(rootView, R.id.recipientContainer), ViewBindings.findChildViewById(rootView, R.id.tvPostedOn), ViewBindings.findChildViewById(rootView, R.id.tvStatusLabel), ViewBindings.findChildViewById(rootView, R.id.tvSurveyDeadline), ViewBindings.findChildViewById(rootView, R.id.tvSurveyDesc), ViewBindings.findChildViewById(rootView, R.id.tvSurveyTitle));
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
