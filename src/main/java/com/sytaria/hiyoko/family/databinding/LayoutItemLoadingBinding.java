/*
 * Holds a ConstraintLayout root and its progress bar; it offers no inflate or bind, so instances
 * come only from the constructor.
 */
package com.sytaria.hiyoko.family.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutItemLoadingBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Set once by the constructor and exposed for the caller to show or hide.
     */
    @NonNull
    public final ProgressBar progressBar;

    public LayoutItemLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
