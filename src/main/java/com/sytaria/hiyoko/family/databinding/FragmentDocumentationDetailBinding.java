/*
 * Holds the documentation detail views for a fragment to use after inflation. inflate creates the
 * layout and hands its root to bind, which casts the root and looks up the Compose view and the
 * toolbar by id.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.sytaria.hiyoko.family.R;

/**
 * Views of the documentation detail: the toolbar and the Compose view that draws the documentation.
 */
public final class FragmentDocumentationDetailBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * When built by bind, rootView and container are the same CoordinatorLayout; rootView stays
   * private behind getRoot.
   */
  public FragmentDocumentationDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView composeView, @NonNull CoordinatorLayout container,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_documentation_detail, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentationDetailBinding bind(@NonNull View rootView) {
    // The root must be a CoordinatorLayout or the cast throws. It is passed twice, once as the
    // root and once as container.
    return new FragmentDocumentationDetailBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.composeView), (CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.toolbar));
  }
}
