/*
 * Wraps fragment_survey_answer_confirmation, exposing a container, a toolbar, a nested toolbar
 * binding, a survey title text, an answers RecyclerView, a submit button and a progress bar. Both
 * inflate overloads lead to bind, the single place where ids are resolved and the private
 * constructor is called. container is looked up as a descendant with id container, so it is a
 * separate view from the root.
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

/** Views of the survey answer confirmation screen. */
public final class FragmentSurveyAnswerConfirmationBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A view inside the root, found by the id container. It is not the root itself, unlike getRoot's
   * result.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Nested binding built by ToolbarBinding.bind from the included view. toolbar and this are
   * looked up under different ids.
   */
  @NonNull
  public final ToolbarBinding includedToolbarSelectedKid;

  @NonNull
  public final TextView tvSurveyTitle;

  @NonNull
  public final RecyclerView rvAnswerList;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so instances come only from bind. Parameter order here must match the argument order
   * there.
   */
  private FragmentSurveyAnswerConfirmationBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout container, @NonNull MaterialToolbar toolbar, @NonNull ToolbarBinding includedToolbarSelectedKid, @NonNull TextView tvSurveyTitle, @NonNull RecyclerView rvAnswerList, @NonNull Button btnSubmit, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.includedToolbarSelectedKid = includedToolbarSelectedKid;
    this.tvSurveyTitle = tvSurveyTitle;
    this.rvAnswerList = rvAnswerList;
    this.btnSubmit = btnSubmit;
    this.progressBar = progressBar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyAnswerConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyAnswerConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value. Attaching is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_survey_answer_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyAnswerConfirmationBinding bind(@NonNull View rootView) {
    // The cast requires a CoordinatorLayout root. findChildViewById excludes the root, so each
    // lookup matches only a descendant.
    return new FragmentSurveyAnswerConfirmationBinding((CoordinatorLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.container),
        ViewBindings.findChildViewById(rootView, R.id.toolbar),
        ToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.includedToolbarSelectedKid)),
        ViewBindings.findChildViewById(rootView, R.id.tvSurveyTitle),
        ViewBindings.findChildViewById(rootView, R.id.rvAnswerList),
        ViewBindings.findChildViewById(rootView, R.id.btnSubmit),
        ViewBindings.findChildViewById(rootView, R.id.progressBar));
  }
}
