/*
 * Holds the views of a survey question card whose answer is typed into a text field, so code can
 * read and set the question, the answer and the required marker by field. inflate builds the card
 * from its layout resource and delegates to bind, which finds the seven children by ID and hands
 * them to the constructor. getRoot returns the card for placing in a list or container.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for {@code layout/layout_item_survey_date_time_free_text}.
 */
public final class LayoutItemSurveyDateTimeFreeTextBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final View divider;

  /**
   * The editable field the answer is typed into; its text is read through this reference.
   */
  @NonNull
  public final TextInputEditText etDateTimeFreeText;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final TextView requiredIndicator;

  /**
   * Kept as a separate field from the edit text, so hints or errors set on the TextInputLayout do
   * not need a lookup.
   */
  @NonNull
  public final TextInputLayout titleDateTimeFreeText;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestionSingle;

  public LayoutItemSurveyDateTimeFreeTextBinding(@NonNull MaterialCardView rootView,
      @NonNull View divider, @NonNull TextInputEditText etDateTimeFreeText,
      @NonNull TextView questionNumber, @NonNull TextView requiredIndicator,
      @NonNull TextInputLayout titleDateTimeFreeText, @NonNull TextView tvAnswer,
      @NonNull TextView tvQuestionSingle) {
    this.rootView = rootView;
    this.divider = divider;
    this.etDateTimeFreeText = etDateTimeFreeText;
    this.questionNumber = questionNumber;
    this.requiredIndicator = requiredIndicator;
    this.titleDateTimeFreeText = titleDateTimeFreeText;
    this.tvAnswer = tvAnswer;
    this.tvQuestionSingle = tvQuestionSingle;
  }

  @NonNull
  public static LayoutItemSurveyDateTimeFreeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters here. With attachToRoot false, inflate returns
    // the card itself, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.layout_item_survey_date_time_free_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSurveyDateTimeFreeTextBinding bind(@NonNull View rootView) {
    // Argument order must match the constructor's parameter order. The generic lookup infers each
    // target type from that position, so swapping two IDs of different view classes throws
    // ClassCastException at run time.
    return new LayoutItemSurveyDateTimeFreeTextBinding((MaterialCardView) rootView, ViewBindings.findChildViewById(rootView, R.id.divider), ViewBindings.findChildViewById(rootView, R.id.etDateTimeFreeText), ViewBindings.findChildViewById(rootView, R.id.questionNumber), ViewBindings.findChildViewById(rootView, R.id.requiredIndicator), ViewBindings.findChildViewById(rootView, R.id.titleDateTimeFreeText), ViewBindings.findChildViewById(rootView, R.id.tvAnswer), ViewBindings.findChildViewById(rootView, R.id.tvQuestionSingle));
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
