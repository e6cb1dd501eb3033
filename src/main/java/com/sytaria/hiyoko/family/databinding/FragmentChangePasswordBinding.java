/*
 * Holds seven public view references, with no constructor or bind method of its own. Every field
 * starts as null, Java's default, until other code assigns it. Unlike the final fields elsewhere,
 * these can be replaced at any time.
 */
package com.sytaria.hiyoko.family.databinding;

import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePasswordBinding {
  @NonNull
  public Button btnChangePassword;

  @NonNull
  public CoordinatorLayout container;

  @NonNull
  public TextInputEditText etLoginPassword;

  @NonNull
  public Group group;

  @NonNull
  public ProgressBar progressBar;

  @NonNull
  public TextInputLayout tilPassword;

  @NonNull
  public MaterialToolbar toolbar;
}
