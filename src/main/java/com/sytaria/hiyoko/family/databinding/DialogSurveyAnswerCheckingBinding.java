/*
 * Binds the survey answer checking dialog's three TextViews under a ConstraintLayout root: a
 * title, a title for unanswered questions and the unanswered questions text. There is no
 * one-argument inflate. Callers either use the three-argument form, which inflates, optionally
 * attaches and then binds, or call bind on an existing tree.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogSurveyAnswerCheckingBinding {
  public final TextView tvTitle;

  public final TextView tvTitleUnansweredQuestion;

  public final TextView tvUnansweredQuestion;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three TextView parameters have one type, so a change in their order still compiles and
   * silently swaps texts. bind passes them as tvTitle, tvTitleUnansweredQuestion,
   * tvUnansweredQuestion.
   */
  public DialogSurveyAnswerCheckingBinding(ConstraintLayout rootView, TextView tvTitle,
      TextView tvTitleUnansweredQuestion, TextView tvUnansweredQuestion) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTitleUnansweredQuestion = tvTitleUnansweredQuestion;
    this.tvUnansweredQuestion = tvUnansweredQuestion;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurveyAnswerCheckingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_survey_answer_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurveyAnswerCheckingBinding bind(@NonNull View rootView) {
    return new DialogSurveyAnswerCheckingBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.tvTitle), ViewBindings.findChildViewById(rootView, R.id.tvTitleUnansweredQuestion), ViewBindings.findChildViewById(rootView, R.id.tvUnansweredQuestion));
  }
}
