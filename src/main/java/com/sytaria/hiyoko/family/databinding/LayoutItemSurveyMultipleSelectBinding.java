/*
 * Binds the card for a survey question that allows several answers, exposing its divider, option
 * container and text views. inflate creates the card from its layout resource without attaching
 * it, attaches it when asked, and then calls bind. bind resolves every child by ID and the
 * constructor keeps the references. Callers then fill optionsMultiple with choice views and set
 * the texts through the fields.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for {@code layout/layout_item_survey_multiple_select}.
 */
public final class LayoutItemSurveyMultipleSelectBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final View dividerMultiple;

  /**
   * A plain LinearLayout rather than a RadioGroup, so any option views added to it are not made
   * mutually exclusive by the container.
   */
  @NonNull
  public final LinearLayout optionsMultiple;

  @NonNull
  public final TextView questionNumberMultiple;

  @NonNull
  public final TextView requiredIndicatorMultiple;

  @NonNull
  public final TextView tvAnswerMultiple;

  @NonNull
  public final TextView tvQuestionMultiple;

  @NonNull
  public final TextView tvQuestionMultipleDesc;

  /**
   * Only assigns the references; no view is created or changed here.
   */
  public LayoutItemSurveyMultipleSelectBinding(@NonNull MaterialCardView rootView,
      @NonNull View dividerMultiple, @NonNull LinearLayout optionsMultiple,
      @NonNull TextView questionNumberMultiple, @NonNull TextView requiredIndicatorMultiple,
      @NonNull TextView tvAnswerMultiple, @NonNull TextView tvQuestionMultiple,
      @NonNull TextView tvQuestionMultipleDesc) {
    this.rootView = rootView;
    this.dividerMultiple = dividerMultiple;
    this.optionsMultiple = optionsMultiple;
    this.questionNumberMultiple = questionNumberMultiple;
    this.requiredIndicatorMultiple = requiredIndicatorMultiple;
    this.tvAnswerMultiple = tvAnswerMultiple;
    this.tvQuestionMultiple = tvQuestionMultiple;
    this.tvQuestionMultipleDesc = tvQuestionMultipleDesc;
  }

  @NonNull
  public static LayoutItemSurveyMultipleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached makes the call return the card, not the parent. This matters because bind
    // casts the result to MaterialCardView.
    View root = inflater.inflate(R.layout.layout_item_survey_multiple_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSurveyMultipleSelectBinding bind(@NonNull View rootView) {
    // The IDs here all end in Multiple, unlike the single-select and free-text cards. This
    // layout's views must therefore carry those exact IDs.
    return new LayoutItemSurveyMultipleSelectBinding((MaterialCardView) rootView, ViewBindings.findChildViewById(rootView, R.id.dividerMultiple), ViewBindings.findChildViewById(rootView, R.id.optionsMultiple), ViewBindings.findChildViewById(rootView, R.id.questionNumberMultiple), ViewBindings.findChildViewById(rootView, R.id.requiredIndicatorMultiple), ViewBindings.findChildViewById(rootView, R.id.tvAnswerMultiple), ViewBindings.findChildViewById(rootView, R.id.tvQuestionMultiple), ViewBindings.findChildViewById(rootView, R.id.tvQuestionMultipleDesc));
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
