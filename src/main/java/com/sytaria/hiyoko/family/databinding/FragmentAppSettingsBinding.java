package com.sytaria.hiyoko.family.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Settings screen references; the menu is held as a nested binding rather than a single view.
 */
public final class FragmentAppSettingsBinding {
  @NonNull
  public final IncludeRvGeneralMenuOptionBinding include;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The root is not stored, so the nested include binding and the toolbar are the only handles.
   */
  public FragmentAppSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeRvGeneralMenuOptionBinding include, @NonNull MaterialToolbar toolbar) {
    this.include = include;
    this.toolbar = toolbar;
  }
}
