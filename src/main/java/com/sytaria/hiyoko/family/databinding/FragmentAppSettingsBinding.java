/*
 * Binds a CoordinatorLayout root that holds a toolbar and an included layout, turning the included
 * view into its own nested binding object.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentAppSettingsBinding {
  @NonNull
  public final IncludeRvGeneralMenuOptionBinding include;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  private final CoordinatorLayout rootView;

  public FragmentAppSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeRvGeneralMenuOptionBinding include, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.include = include;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppSettingsBinding bind(@NonNull View rootView) {
    // With no inflate method here, callers inflate the layout themselves and pass its root. The
    // view with id include goes to IncludeRvGeneralMenuOptionBinding.bind, so it must be the root
    // of that included layout.
    return new FragmentAppSettingsBinding((CoordinatorLayout) rootView, IncludeRvGeneralMenuOptionBinding.bind(ViewBindings.findChildViewById(rootView, R.id.include)), ViewBindings.findChildViewById(rootView, R.id.toolbar));
  }
}
