package com.sytaria.hiyoko.family.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Comm book pager screen; the root is kept and the kid toolbar is a nested binding.
 */
public final class FragmentCommBookBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ToolbarBinding includedKid;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  public FragmentCommBookBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ToolbarBinding includedKid,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout) {
    // rootView is exposed as rootLayout; pager and tabLayout are held separately here, and nothing
    // in this class links them.
    this.rootLayout = rootView;
    this.appBar = appBar;
    this.includedKid = includedKid;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }
}
