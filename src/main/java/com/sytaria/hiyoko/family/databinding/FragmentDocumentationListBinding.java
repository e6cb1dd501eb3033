/*
 * Gives the documentation list fragment typed access to its layout. inflate creates
 * fragment_documentation_list and passes the root to bind. bind casts the root and looks up the
 * container, progress bar, list, toolbar and error text by id. It wraps the included selected-kid
 * toolbar in its own ToolbarBinding.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.sytaria.hiyoko.family.R;

/**
 * Views of the documentation list: the selected kid's toolbar, the list and its progress and error.
 */
public final class FragmentDocumentationListBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ToolbarBinding includedToolbarSelectedKid;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDocumentationList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvError;

  /**
   * The constructor only stores references to the views it is given, so every lookup happens in
   * bind.
   */
  public FragmentDocumentationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull ToolbarBinding includedToolbarSelectedKid,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDocumentationList,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.container = container;
    this.includedToolbarSelectedKid = includedToolbarSelectedKid;
    this.progressBar = progressBar;
    this.rvDocumentationList = rvDocumentationList;
    this.toolbar = toolbar;
    this.tvError = tvError;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout takes parent's layout params but stays detached, and is attached afterwards only
    // if asked; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_documentation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentationListBinding bind(@NonNull View rootView) {
    // The root is cast to CoordinatorLayout, which throws ClassCastException for any other type,
    // and each child is found by id beneath it. The arguments must stay in the same order as the
    // constructor's parameters.
    return new FragmentDocumentationListBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.container), ToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.includedToolbarSelectedKid)), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.rvDocumentationList), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvError));
  }
}
