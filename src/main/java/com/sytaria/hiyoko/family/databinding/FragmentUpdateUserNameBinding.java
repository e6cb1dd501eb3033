package com.sytaria.hiyoko.family.databinding;

import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the update-user-name screen; every field is final and set once in the
 * constructor.
 */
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

  /**
   * The rootView argument is accepted but not stored, so this binding exposes no root view.
   */
  public FragmentUpdateUserNameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnChange, @NonNull CoordinatorLayout container,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull MaterialToolbar toolbar) {
    // Fields are assigned in parameter order, so callers must pass each view in the matching slot.
    this.btnChange = btnChange;
    this.container = container;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.progressBar = progressBar;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.toolbar = toolbar;
  }
}
