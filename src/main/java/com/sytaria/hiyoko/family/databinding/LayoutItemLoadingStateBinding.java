/*
 * Holds the views of a list footer that can show an error message, a progress bar and a retry
 * button. inflate creates the layout and calls bind, which resolves the three children by id under
 * a ConstraintLayout root. Callers switch the visibility of these views and attach a click
 * listener to retryButton.
 */
package com.sytaria.hiyoko.family.databinding;

import com.sytaria.hiyoko.family.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutItemLoadingStateBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView errorMsg;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button retryButton;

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

  @NonNull
  public static LayoutItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, so bind can cast it. parent
    // must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_item_loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLoadingStateBinding bind(@NonNull View rootView) {
    // Constructor order is errorMsg, progressBar, retryButton. A root that is not a
    // ConstraintLayout throws ClassCastException.
    return new LayoutItemLoadingStateBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.errorMsg), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.retryButton));
  }
}
