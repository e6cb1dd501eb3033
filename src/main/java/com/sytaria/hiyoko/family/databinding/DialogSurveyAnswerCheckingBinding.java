package com.sytaria.hiyoko.family.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Survey answer checking dialog with a title and a label and text for unanswered questions.
 */
public final class DialogSurveyAnswerCheckingBinding {
  public final TextView tvTitle;

  public final TextView tvTitleUnansweredQuestion;

  public final TextView tvUnansweredQuestion;

  /**
   * All three views are TextViews, so argument order alone decides which field each lands in.
   */
  public DialogSurveyAnswerCheckingBinding(ConstraintLayout rootView, TextView tvTitle,
      TextView tvTitleUnansweredQuestion, TextView tvUnansweredQuestion) {
    this.tvTitle = tvTitle;
    this.tvTitleUnansweredQuestion = tvTitleUnansweredQuestion;
    this.tvUnansweredQuestion = tvUnansweredQuestion;
  }
}
