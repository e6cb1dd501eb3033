/*
 * Inflates fragment_school_registration_code and exposes its code check button, input layout,
 * progress bar, toolbar and a ConstraintLayout Group as fields. Only inflate builds instances
 * here. It resolves each child by id and calls the constructor directly. The root is stored both
 * as rootView and as container.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.sytaria.hiyoko.family.R;

/**
 * Holds the views of the school registration code screen; the root is also the container that
 * errors are shown in.
 */
public final class FragmentSchoolRegistrationCodeBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCheckRegCode;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * A ConstraintLayout Group is not a parent of other views; it lists the ids of views it
   * controls, so setting its visibility applies to each referenced view.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentSchoolRegistrationCodeBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnCheckRegCode,
      @NonNull Group group, @NonNull ProgressBar progressBar, @NonNull TextInputLayout textInputLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnCheckRegCode = btnCheckRegCode;
    // container is the root itself, not a separate lookup.
    this.container = rootView;
    this.group = group;
    this.progressBar = progressBar;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSchoolRegistrationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value. When attachToParent is true
    // the root is added by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_school_registration_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires a CoordinatorLayout root. Children are resolved among the root's
    // descendants in constructor order.
    return new FragmentSchoolRegistrationCodeBinding((CoordinatorLayout) root, ViewBindings.findChildViewById(root, R.id.btnCheckRegCode), ViewBindings.findChildViewById(root, R.id.group), ViewBindings.findChildViewById(root, R.id.progressBar), ViewBindings.findChildViewById(root, R.id.textInputLayout), ViewBindings.findChildViewById(root, R.id.toolbar));
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
