/*
 * Holds two public, mutable view references that start as null, since no constructor or bind here
 * sets them.
 */
package com.sytaria.hiyoko.family.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentConfirmUserEmailTokenBinding {
  @NonNull
  public ConstraintLayout container;

  @NonNull
  public ProgressBar progressBar;
}
