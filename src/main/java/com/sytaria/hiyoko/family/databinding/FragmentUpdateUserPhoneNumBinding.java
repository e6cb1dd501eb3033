package com.sytaria.hiyoko.family.databinding;

import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the update-phone-number screen; the number is split across two input fields,
 * each with its own layout.
 */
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

  /**
   * The rootView argument is accepted but not stored, so callers keep their own reference to the
   * root.
   */
  public FragmentUpdateUserPhoneNumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnChange, @NonNull CoordinatorLayout container,
      @NonNull TextInputEditText etPhoneNum1, @NonNull TextInputEditText etPhoneNum2,
      @NonNull ProgressBar progressBar, @NonNull TextInputLayout tilPhoneNum1,
      @NonNull TextInputLayout tilPhoneNum2, @NonNull MaterialToolbar toolbar) {
    this.btnChange = btnChange;
    this.container = container;
    // First and second phone inputs must not be swapped, since both have the same type and the
    // compiler cannot catch it.
    this.etPhoneNum1 = etPhoneNum1;
    this.etPhoneNum2 = etPhoneNum2;
    this.progressBar = progressBar;
    this.tilPhoneNum1 = tilPhoneNum1;
    this.tilPhoneNum2 = tilPhoneNum2;
    this.toolbar = toolbar;
  }
}
