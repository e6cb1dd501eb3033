/*
 * Holds the views of the missing user info form. Unlike the other bindings here it has no bind
 * method: inflate creates fragment_input_missing_info and attaches it if asked. inflate itself
 * then looks up by id the two buttons, the progress bar, the relationship list and the name and
 * phone fields, and builds the binding.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.sytaria.hiyoko.family.R;

/**
 * Holds the views of the missing user info screen; the root is also the container that errors are
 * shown in.
 */
public final class FragmentInputMissingInfoBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnSaveInitialData;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvUserAndRelationship;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPhoneNum;

  /**
   * After rootView, the arguments follow the alphabetical order of their ids, matching the lookups
   * in inflate. container has no parameter and is copied from rootView.
   */
  public FragmentInputMissingInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnLogout,
      @NonNull Button btnSaveInitialData, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvUserAndRelationship,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilPhoneNum) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnSaveInitialData = btnSaveInitialData;
    this.container = rootView;
    this.progressBar = progressBar;
    this.rvUserAndRelationship = rvUserAndRelationship;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPhoneNum = tilPhoneNum;
  }

  @NonNull
  public static FragmentInputMissingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used for layout params only, so the view stays detached until attachToParent adds
    // it; that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_input_missing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Without a separate bind, a view inflated elsewhere cannot be wrapped by this class. The cast
    // throws unless the layout's root is a CoordinatorLayout.
    return new FragmentInputMissingInfoBinding((CoordinatorLayout) root, ViewBindings.findChildViewById(root, R.id.btnLogout), ViewBindings.findChildViewById(root, R.id.btnSaveInitialData), ViewBindings.findChildViewById(root, R.id.progressBar), ViewBindings.findChildViewById(root, R.id.rvUserAndRelationship), ViewBindings.findChildViewById(root, R.id.tilFirstName), ViewBindings.findChildViewById(root, R.id.tilLastName), ViewBindings.findChildViewById(root, R.id.tilPhoneNum));
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
