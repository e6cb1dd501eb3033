/*
 * Inflates the survey answer form's layout, or wraps a view already inflated from it, and exposes
 * its views as typed fields. Both inflate methods end in bind, which looks up each view by id and
 * passes the results to the private constructor, so every instance comes from bind. The included
 * kid toolbar is reached through its own ToolbarBinding rather than as a plain view.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

/** Views of the survey answer form. */
public final class FragmentSurveyInputBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ToolbarBinding includedToolbarSelectedKid;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final RecyclerView rvQuestionList;

  @NonNull
  public final Button btnSurveyDraft;

  @NonNull
  public final Button btnCheckAnswer;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentSurveyInputBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout container, @NonNull MaterialToolbar toolbar, @NonNull ToolbarBinding includedToolbarSelectedKid, @NonNull TextView tvQuestionTitle, @NonNull RecyclerView rvQuestionList, @NonNull Button btnSurveyDraft, @NonNull Button btnCheckAnswer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.includedToolbarSelectedKid = includedToolbarSelectedKid;
    this.tvQuestionTitle = tvQuestionTitle;
    this.rvQuestionList = rvQuestionList;
    this.btnSurveyDraft = btnSurveyDraft;
    this.btnCheckAnswer = btnCheckAnswer;
    this.progressBar = progressBar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root even when a parent is given;
    // with true, inflate would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_survey_input, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyInputBinding bind(@NonNull View rootView) {
    return new FragmentSurveyInputBinding((CoordinatorLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.container),
        ViewBindings.findChildViewById(rootView, R.id.toolbar),
        ToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.includedToolbarSelectedKid)),
        ViewBindings.findChildViewById(rootView, R.id.tvQuestionTitle),
        ViewBindings.findChildViewById(rootView, R.id.rvQuestionList),
        ViewBindings.findChildViewById(rootView, R.id.btnSurveyDraft),
        ViewBindings.findChildViewById(rootView, R.id.btnCheckAnswer),
        ViewBindings.findChildViewById(rootView, R.id.progressBar));
  }
}
