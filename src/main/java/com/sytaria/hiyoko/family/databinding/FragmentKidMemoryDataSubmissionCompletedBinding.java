/*
 * Wraps fragment_kid_memory_data_submission_completed: a ConstraintLayout root with a message text
 * and a return button. Either inflate overload ends in bind, which resolves both children by id
 * and calls the private constructor.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

/** Views of the kid data sent screen. */
public final class FragmentKidMemoryDataSubmissionCompletedBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button btnReturn;

  private FragmentKidMemoryDataSubmissionCompletedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMessage, @NonNull Button btnReturn) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.btnReturn = btnReturn;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidMemoryDataSubmissionCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent and no parent-derived
    // layout parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKidMemoryDataSubmissionCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. Attaching is done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_kid_memory_data_submission_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidMemoryDataSubmissionCompletedBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new FragmentKidMemoryDataSubmissionCompletedBinding((ConstraintLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.tvMessage),
        ViewBindings.findChildViewById(rootView, R.id.btnReturn));
  }
}
