/*
 * Wraps fragment_survey_detail and exposes its children as typed fields: nine TextViews, a
 * LinearLayout, a FlexboxLayout, an answer button, a progress bar, a container, the toolbar and a
 * nested toolbar binding. Both inflate overloads end in bind, the only place the ids are resolved
 * and the private constructor is called. container is found among the root's descendants, so it is
 * a separate view from the root. The included toolbar is wrapped by ToolbarBinding.bind before the
 * outer constructor runs, so the nested binding is complete as soon as this one exists.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

/** Views of the survey detail screen. */
public final class FragmentSurveyDetailBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A CoordinatorLayout inside the root with id container. It is a different object from rootView.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Nested binding made by ToolbarBinding.bind on the included view. Its fields come from that
   * included layout, and it is distinct from toolbar, which has its own id.
   */
  @NonNull
  public final ToolbarBinding includedToolbarSelectedKid;

  @NonNull
  public final TextView tvError;

  /**
   * A LinearLayout found by its own id. It is unrelated to container above, which is a
   * CoordinatorLayout.
   */
  @NonNull
  public final LinearLayout surveyContainer;

  @NonNull
  public final TextView tvPostedOn;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvSurveyTitle;

  @NonNull
  public final TextView tvSurveyDeadline;

  /**
   * A FlexboxLayout from Google's flexbox library places its children in a row and wraps them onto
   * a new line when the row is full.
   */
  @NonNull
  public final FlexboxLayout recipientContainer;

  @NonNull
  public final TextView tvSurveyDesc;

  @NonNull
  public final TextView tvAnonymousNote;

  @NonNull
  public final TextView tvSurveyNote;

  @NonNull
  public final TextView tvStatusMessage;

  @NonNull
  public final Button btnSurveyAnswer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Seventeen parameters, nine of them TextView. Swapping two TextView arguments would still
   * compile but bind fields to the wrong views, so the order must match bind exactly.
   */
  private FragmentSurveyDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout container, @NonNull MaterialToolbar toolbar, @NonNull ToolbarBinding includedToolbarSelectedKid, @NonNull TextView tvError, @NonNull LinearLayout surveyContainer, @NonNull TextView tvPostedOn, @NonNull TextView tvStatusLabel, @NonNull TextView tvSurveyTitle, @NonNull TextView tvSurveyDeadline, @NonNull FlexboxLayout recipientContainer, @NonNull TextView tvSurveyDesc, @NonNull TextView tvAnonymousNote, @NonNull TextView tvSurveyNote, @NonNull TextView tvStatusMessage, @NonNull Button btnSurveyAnswer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.includedToolbarSelectedKid = includedToolbarSelectedKid;
    this.tvError = tvError;
    this.surveyContainer = surveyContainer;
    this.tvPostedOn = tvPostedOn;
    this.tvStatusLabel = tvStatusLabel;
    this.tvSurveyTitle = tvSurveyTitle;
    this.tvSurveyDeadline = tvSurveyDeadline;
    this.recipientContainer = recipientContainer;
    this.tvSurveyDesc = tvSurveyDesc;
    this.tvAnonymousNote = tvAnonymousNote;
    this.tvSurveyNote = tvSurveyNote;
    this.tvStatusMessage = tvStatusMessage;
    this.btnSurveyAnswer = btnSurveyAnswer;
    this.progressBar = progressBar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root rather than the parent. Attaching
    // is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_survey_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyDetailBinding bind(@NonNull View rootView) {
    // The cast requires a CoordinatorLayout root. Each following line supplies one constructor
    // parameter in order, and every lookup skips the root and searches only its descendants.
    return new FragmentSurveyDetailBinding((CoordinatorLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.container),
        ViewBindings.findChildViewById(rootView, R.id.toolbar),
        ToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.includedToolbarSelectedKid)),
        ViewBindings.findChildViewById(rootView, R.id.tvError),
        ViewBindings.findChildViewById(rootView, R.id.surveyContainer),
        ViewBindings.findChildViewById(rootView, R.id.tvPostedOn),
        ViewBindings.findChildViewById(rootView, R.id.tvStatusLabel),
        ViewBindings.findChildViewById(rootView, R.id.tvSurveyTitle),
        ViewBindings.findChildViewById(rootView, R.id.tvSurveyDeadline),
        ViewBindings.findChildViewById(rootView, R.id.recipientContainer),
        ViewBindings.findChildViewById(rootView, R.id.tvSurveyDesc),
        ViewBindings.findChildViewById(rootView, R.id.tvAnonymousNote),
        ViewBindings.findChildViewById(rootView, R.id.tvSurveyNote),
        ViewBindings.findChildViewById(rootView, R.id.tvStatusMessage),
        ViewBindings.findChildViewById(rootView, R.id.btnSurveyAnswer),
        ViewBindings.findChildViewById(rootView, R.id.progressBar));
  }
}
