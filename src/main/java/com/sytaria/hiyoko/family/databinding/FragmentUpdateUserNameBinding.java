/*
 * Gives typed access to the views of the fragment_update_user_name layout under a
 * CoordinatorLayout root. These are a button, an inner container, a progress bar, a toolbar, and
 * two edit texts, each inside its own TextInputLayout. inflate builds the tree and passes its root
 * to bind. bind looks up every child by id and hands the results to the constructor in one fixed
 * order. Callers then read the final public fields, and getRoot returns the top view.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentUpdateUserNameBinding {
  @NonNull
  public final Button btnChange;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Parameter order must match the argument order in bind. The two edit texts share a type, and so
   * do the two input layouts, so swapping a pair still compiles but wires the wrong view.
   */
  public FragmentUpdateUserNameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnChange, @NonNull CoordinatorLayout container,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.container = container;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.progressBar = progressBar;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent goes in with attach set to false, so the inflater only builds layout params that
    // fit it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_update_user_name, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateUserNameBinding bind(@NonNull View rootView) {
    // Each child is found by searching below the root for its id. The root must be a
    // CoordinatorLayout, or the cast throws ClassCastException.
    return new FragmentUpdateUserNameBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnChange), ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.etFirstName), ViewBindings.findChildViewById(rootView, R.id.etLastName), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.tilFirstName), ViewBindings.findChildViewById(rootView, R.id.tilLastName), ViewBindings.findChildViewById(rootView, R.id.toolbar));
  }
}
