/*
 * Finds the direct message screen's views once and holds them, so callers read them as fields.
 * inflate builds the layout and attaches it if asked, then bind casts the root and runs the
 * private constructor. The constructor looks up every child by id and wraps the two included
 * layouts in their own bindings.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.sytaria.hiyoko.family.R;

/**
 * Views of the direct message screen (fragment_direct_message), named as the screen's code uses them.
 */
public final class FragmentDirectMessageBinding {
  public final CoordinatorLayout container;
  public final ToolbarBinding includedToolbarSelectedKid;
  public final LayoutDateSelectionBinding includedDate;
  public final RecyclerView recyclerView;
  public final TextView tvError;
  public final TextView tvMessageNotAllowed;
  public final TextInputLayout tilMessage;
  public final Button buttonSend;
  public final Group groupSend;
  public final ProgressBar progressBar;

  /**
   * When called from bind, both parameters are the same view: container keeps it typed as the
   * root, and root is the untyped view searched for children.
   */
  private FragmentDirectMessageBinding(CoordinatorLayout container, View root) {
    this.container = container;
    // findChildViewById searches the views beneath root and yields null when the id is absent.
    this.includedToolbarSelectedKid = ToolbarBinding.bind(ViewBindings.findChildViewById(root, R.id.includedToolbarSelectedKid));
    this.includedDate = LayoutDateSelectionBinding.bind(ViewBindings.findChildViewById(root, R.id.includedDate));
    this.recyclerView = ViewBindings.findChildViewById(root, R.id.recyclerView);
    this.tvError = ViewBindings.findChildViewById(root, R.id.tvError);
    this.tvMessageNotAllowed = ViewBindings.findChildViewById(root, R.id.tvMessageNotAllowed);
    this.tilMessage = ViewBindings.findChildViewById(root, R.id.tilMessage);
    this.buttonSend = ViewBindings.findChildViewById(root, R.id.buttonSend);
    this.groupSend = ViewBindings.findChildViewById(root, R.id.groupSend);
    this.progressBar = ViewBindings.findChildViewById(root, R.id.progressBar);
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return container;
  }

  @NonNull
  public static FragmentDirectMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the layout take the parent's layout params without being
    // attached. Attaching happens on the next line, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_direct_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectMessageBinding bind(@NonNull View rootView) {
    return new FragmentDirectMessageBinding((CoordinatorLayout) rootView, rootView);
  }
}
