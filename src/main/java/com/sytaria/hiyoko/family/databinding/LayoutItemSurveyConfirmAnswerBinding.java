/*
 * Gives named access to the views of a card that shows one survey question next to its answer.
 * Only bind is offered, so the caller inflates the layout first and passes the resulting card in.
 * bind looks up the divider and five text views by ID, and the constructor stores them unchanged.
 */
package com.sytaria.hiyoko.family.databinding;

import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for {@code layout/layout_item_survey_confirm_answer}.
 */
public final class LayoutItemSurveyConfirmAnswerBinding {
  /**
   * The card passed to bind; getRoot returns this same reference.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final TextView requiredIndicator;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitleAnswer;

  public LayoutItemSurveyConfirmAnswerBinding(@NonNull MaterialCardView rootView,
      @NonNull View divider, @NonNull TextView questionNumber,
      @NonNull TextView requiredIndicator, @NonNull TextView tvAnswer,
      @NonNull TextView tvQuestion, @NonNull TextView tvTitleAnswer) {
    this.rootView = rootView;
    this.divider = divider;
    this.questionNumber = questionNumber;
    this.requiredIndicator = requiredIndicator;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
    this.tvTitleAnswer = tvTitleAnswer;
  }

  @NonNull
  public static LayoutItemSurveyConfirmAnswerBinding bind(@NonNull View rootView) {
    // The root must already be a MaterialCardView, or the cast throws ClassCastException before
    // any child is used. Each lookup's type is inferred from the constructor parameter it fills.
    return new LayoutItemSurveyConfirmAnswerBinding((MaterialCardView) rootView, ViewBindings.findChildViewById(rootView, R.id.divider), ViewBindings.findChildViewById(rootView, R.id.questionNumber), ViewBindings.findChildViewById(rootView, R.id.requiredIndicator), ViewBindings.findChildViewById(rootView, R.id.tvAnswer), ViewBindings.findChildViewById(rootView, R.id.tvQuestion), ViewBindings.findChildViewById(rootView, R.id.tvTitleAnswer));
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
