/*
 * Inflates the survey list screen's layout, or wraps a view already inflated from it, and exposes
 * the toolbar, error text, list and progress bar as fields. Each inflate path ends in bind, which
 * finds every view by id under the root and hands them to the private constructor.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

/** Views of the survey list screen. */
public final class FragmentSurveyListBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Built by ToolbarBinding.bind on the included layout's view, so its inner views are reached
   * through this binding.
   */
  @NonNull
  public final ToolbarBinding includedToolbarSelectedKid;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final RecyclerView rvSurveyList;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentSurveyListBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout container, @NonNull MaterialToolbar toolbar, @NonNull ToolbarBinding includedToolbarSelectedKid, @NonNull TextView tvError, @NonNull RecyclerView rvSurveyList, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.includedToolbarSelectedKid = includedToolbarSelectedKid;
    this.tvError = tvError;
    this.rvSurveyList = rvSurveyList;
    this.progressBar = progressBar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root rather than the parent, which is the
    // view bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_survey_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyListBinding bind(@NonNull View rootView) {
    return new FragmentSurveyListBinding((CoordinatorLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.container),
        ViewBindings.findChildViewById(rootView, R.id.toolbar),
        ToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.includedToolbarSelectedKid)),
        ViewBindings.findChildViewById(rootView, R.id.tvError),
        ViewBindings.findChildViewById(rootView, R.id.rvSurveyList),
        ViewBindings.findChildViewById(rootView, R.id.progressBar));
  }
}
