/*
 * Binds the card for a survey question with one allowed answer, exposing the RadioGroup of options
 * and the question and answer texts. inflate builds the card detached from the parent, attaches it
 * only when asked, and passes it to bind. bind finds each child by ID and the constructor stores
 * them. getRoot returns the card itself.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for {@code layout/layout_item_survey_single_select}.
 */
public final class LayoutItemSurveySingleSelectBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final TextView requiredIndicator;

  /**
   * Radio buttons placed directly in this group are checked one at a time by the group, which
   * gives the single-choice behaviour.
   */
  @NonNull
  public final RadioGroup rgOptionsSingle;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestionSingle;

  @NonNull
  public final TextView tvQuestionSingleDesc;

  public LayoutItemSurveySingleSelectBinding(@NonNull MaterialCardView rootView,
      @NonNull View divider, @NonNull TextView questionNumber,
      @NonNull TextView requiredIndicator, @NonNull RadioGroup rgOptionsSingle,
      @NonNull TextView tvAnswer, @NonNull TextView tvQuestionSingle,
      @NonNull TextView tvQuestionSingleDesc) {
    this.rootView = rootView;
    this.divider = divider;
    this.questionNumber = questionNumber;
    this.requiredIndicator = requiredIndicator;
    this.rgOptionsSingle = rgOptionsSingle;
    this.tvAnswer = tvAnswer;
    this.tvQuestionSingle = tvQuestionSingle;
    this.tvQuestionSingleDesc = tvQuestionSingleDesc;
  }

  @NonNull
  public static LayoutItemSurveySingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the card's layout params are generated from it. With
    // attachToRoot false, the returned view is the card, which bind then casts.
    View root = inflater.inflate(R.layout.layout_item_survey_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSurveySingleSelectBinding bind(@NonNull View rootView) {
    // Each lookup's type comes from the matching constructor parameter, so rgOptionsSingle must
    // really be a RadioGroup in the layout. A root that is not a MaterialCardView throws
    // ClassCastException.
    return new LayoutItemSurveySingleSelectBinding((MaterialCardView) rootView, ViewBindings.findChildViewById(rootView, R.id.divider), ViewBindings.findChildViewById(rootView, R.id.questionNumber), ViewBindings.findChildViewById(rootView, R.id.requiredIndicator), ViewBindings.findChildViewById(rootView, R.id.rgOptionsSingle), ViewBindings.findChildViewById(rootView, R.id.tvAnswer), ViewBindings.findChildViewById(rootView, R.id.tvQuestionSingle), ViewBindings.findChildViewById(rootView, R.id.tvQuestionSingleDesc));
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
