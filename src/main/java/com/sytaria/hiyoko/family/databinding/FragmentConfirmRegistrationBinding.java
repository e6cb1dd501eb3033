/*
 * Holds typed references to a CoordinatorLayout root and four of its children. inflate builds the
 * tree and passes its root to bind. bind finds each child by id and passes them to the
 * constructor. The root is public as rootLayout and also returned by getRoot.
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
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentConfirmRegistrationBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Button btnRegister;

  /**
   * A second CoordinatorLayout found by id below the root, so it is never the root itself.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Two CoordinatorLayout parameters arrive together, and bind must pass the root first and
   * container second.
   */
  public FragmentConfirmRegistrationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnRegister, @NonNull CoordinatorLayout container,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootView;
    this.btnRegister = btnRegister;
    this.container = container;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentConfirmRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation makes inflate return the layout's root; attaching, done only with a
    // non-null parent, follows.
    View root = inflater.inflate(R.layout.fragment_confirm_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmRegistrationBinding bind(@NonNull View rootView) {
    // The cast requires a CoordinatorLayout root; the lookups search only below it.
    return new FragmentConfirmRegistrationBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnRegister), ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.recyclerView));
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }
}
