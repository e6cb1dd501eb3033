/*
 * Binds an already-inflated screen under a ConstraintLayout root. It holds an AppBarLayout with a
 * toolbar, a TextInputLayout around an AutoCompleteTextView, a change button, a progress bar and
 * an inner ConstraintLayout. There is no inflate method, so the caller must create the view tree
 * and pass its root to bind. bind looks up each child by id and hands them to the constructor.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentUpdateUserRelationshipWithKidBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilRelationship;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AutoCompleteTextView tvRelationship;

  /**
   * container is a separate ConstraintLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Arguments arrive in the order bind lists its lookups. rootView and container are both
   * ConstraintLayouts, so they are told apart only by position.
   */
  public FragmentUpdateUserRelationshipWithKidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnChange,
      @NonNull ConstraintLayout container, @NonNull ProgressBar progressBar,
      @NonNull TextInputLayout tilRelationship, @NonNull MaterialToolbar toolbar,
      @NonNull AutoCompleteTextView tvRelationship) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnChange = btnChange;
    this.container = container;
    this.progressBar = progressBar;
    this.tilRelationship = tilRelationship;
    this.toolbar = toolbar;
    this.tvRelationship = tvRelationship;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateUserRelationshipWithKidBinding bind(@NonNull View rootView) {
    // The cast makes bind fail with ClassCastException if the view passed in is not a
    // ConstraintLayout.
    return new FragmentUpdateUserRelationshipWithKidBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.appBar), ViewBindings.findChildViewById(rootView, R.id.btnChange), ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.tilRelationship), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvRelationship));
  }
}
