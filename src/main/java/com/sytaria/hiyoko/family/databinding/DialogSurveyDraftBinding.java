/*
 * Binds the survey draft dialog's message and title TextViews beneath a ConstraintLayout root. The
 * constructor is private, so bind is the only way to get an instance, reached directly or through
 * either inflate overload.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

/**
 * View binding for {@code layout/dialog_survey_draft}.
 */
public final class DialogSurveyDraftBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and not final, so outside code can replace tvMessage and tvTitle after bind. getRoot is
   * unaffected because rootView is final.
   */
  public TextView tvMessage;

  public TextView tvTitle;

  private DialogSurveyDraftBinding(@NonNull ConstraintLayout rootView, TextView tvMessage, TextView tvTitle) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurveyDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurveyDraftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_survey_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurveyDraftBinding bind(@NonNull View rootView) {
    // Arguments go in constructor order, message before title. Both are TextView, so swapping them
    // would still compile.
    return new DialogSurveyDraftBinding((ConstraintLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.tvMessage),
        ViewBindings.findChildViewById(rootView, R.id.tvTitle));
  }
}
