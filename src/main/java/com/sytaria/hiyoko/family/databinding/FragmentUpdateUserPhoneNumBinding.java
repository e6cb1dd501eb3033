/*
 * Gives typed access to the fragment_update_user_phone_num layout. Its two phone-number edit texts
 * each sit inside their own TextInputLayout, alongside a change button, a progress bar, a toolbar
 * and an inner container. inflate creates the tree, bind finds each child by id, and the
 * constructor stores them. The fields are final, so a binding always points at the views of the
 * tree it was built from.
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

public final class FragmentUpdateUserPhoneNumBinding {
  @NonNull
  public final Button btnChange;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextInputEditText etPhoneNum1;

  @NonNull
  public final TextInputEditText etPhoneNum2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout tilPhoneNum1;

  @NonNull
  public final TextInputLayout tilPhoneNum2;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The two phone-number edit texts share a type, as do the two input layouts. Only the argument
   * order in bind ties etPhoneNum1 to the view with that id.
   */
  public FragmentUpdateUserPhoneNumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnChange, @NonNull CoordinatorLayout container,
      @NonNull TextInputEditText etPhoneNum1, @NonNull TextInputEditText etPhoneNum2,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout tilPhoneNum1,
      @NonNull TextInputLayout tilPhoneNum2, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.container = container;
    this.etPhoneNum1 = etPhoneNum1;
    this.etPhoneNum2 = etPhoneNum2;
    this.progressBar = progressBar;
    this.tilPhoneNum1 = tilPhoneNum1;
    this.tilPhoneNum2 = tilPhoneNum2;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateUserPhoneNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps attaching in one place. A
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_update_user_phone_num, parent, false);
    // Passing true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateUserPhoneNumBinding bind(@NonNull View rootView) {
    // Searches only the root's descendants, so the root itself is never returned as a child. The
    // root must be a CoordinatorLayout for the cast to succeed.
    return new FragmentUpdateUserPhoneNumBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnChange), ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.etPhoneNum1), ViewBindings.findChildViewById(rootView, R.id.etPhoneNum2), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.tilPhoneNum1), ViewBindings.findChildViewById(rootView, R.id.tilPhoneNum2), ViewBindings.findChildViewById(rootView, R.id.toolbar));
  }
}
