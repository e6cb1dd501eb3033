/*
 * Feeds ViewPager2 one page per HomeCombookPage constant, and the enum's declaration order fixes
 * which fragment sits at each position: 0 is submitted presence, 1 submitted absence, 2 the
 * presence draft host, 3 the absence draft.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.AbsenceCombookFragment;
import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.SubmittedAbsenceCombookFragment;
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookNavHostFragment;
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.SubmittedPresenceCombookFragment;

import org.jetbrains.annotations.NotNull;

/**
 * A fragment state adapter that creates the fragment for each home combook page.
 */
final public class HomeCombookAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
  public HomeCombookAdapter(@NotNull FragmentManager fragmentManager,
                            @NotNull Lifecycle lifecycle) {
    super(fragmentManager, lifecycle);
  }

  @Override
  public final int getItemCount() {
    // The count follows the enum, so adding a constant adds a page, and createFragment must then
    // handle it or the default branch throws.
    return HomeCombookPage.values().length;
  }

  @NotNull
  @Override
  public final BaseFragment createFragment(int position) {
    BaseFragment fragment;

    // A position outside 0 to 3 throws ArrayIndexOutOfBoundsException from the values() indexing
    // before the switch runs.
    switch (HomeCombookPage.values()[position]) {
      case PRESENCE_SUBMITTED:
        fragment = new SubmittedPresenceCombookFragment();
        break;
      case ABSENCE_SUBMITTED:
        fragment = new SubmittedAbsenceCombookFragment();
        break;
      case PRESENCE_DRAFT:
        fragment = new PresenceCombookNavHostFragment();
        break;
      case ABSENCE_DRAFT:
        fragment = new AbsenceCombookFragment();
        break;
      default:
        // Reached only for a constant that has no case above; the four current constants never get
        // here.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    return fragment;
  }
}
