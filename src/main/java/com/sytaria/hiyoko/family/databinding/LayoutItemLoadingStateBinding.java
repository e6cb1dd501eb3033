package com.sytaria.hiyoko.family.databinding;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of a list row for loading state, with error text and a retry button.
 */
public final class LayoutItemLoadingStateBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView errorMsg;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button retryButton;

    /**
     * Only assigns fields; all four views are required non-null.
     */
    public LayoutItemLoadingStateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorMsg, @NonNull ProgressBar progressBar, @NonNull Button retryButton) {
        this.rootView = rootView;
        this.errorMsg = errorMsg;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
    }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
