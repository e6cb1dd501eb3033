/*
 * Supplies a ViewPager2 with exactly two pages. Each time the pager asks, it builds a fresh
 * fragment: the home combook at position 0 and the school combook otherwise. The fragment manager
 * and lifecycle passed in hold the state of the created fragments.
 */
package com.sytaria.hiyoko.family.ui.communicationbook;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.family.ui.communicationbook.home.HomeCombookFragment;
import com.sytaria.hiyoko.family.ui.communicationbook.school.SchoolCombookFragment;

import org.jetbrains.annotations.NotNull;

final public class CombookAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
  public CombookAdapter(@NotNull FragmentManager fragmentManager,
                        @NotNull Lifecycle lifecycle) {
    super(fragmentManager, lifecycle);
  }

  @Override
  public final int getItemCount() {
    return 2;
  }

  @NotNull
  @Override
  public final BaseFragment createFragment(int position) {
    // Any position other than 0 yields the school page, so position 1 and any out-of-range index
    // both get a SchoolCombookFragment.
    return position == 0 ? new HomeCombookFragment() : new SchoolCombookFragment();
  }
}
