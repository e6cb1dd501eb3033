/*
 * Holds typed references to a CoordinatorLayout root, an app bar, a ViewPager2, a TabLayout and a
 * nested ToolbarBinding built from an included view. inflate builds the tree and passes its root
 * to bind. bind finds each child by id and passes all of them to the constructor.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCommBookBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ToolbarBinding includedKid;

  /**
   * pager and tabLayout are only held here; nothing in this class connects the tabs to the pages,
   * so that is left to the code using the binding.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  public FragmentCommBookBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ToolbarBinding includedKid,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout) {
    this.rootLayout = rootView;
    this.appBar = appBar;
    this.includedKid = includedKid;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static FragmentCommBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comm_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommBookBinding bind(@NonNull View rootView) {
    // The included view with id includedKid is bound by ToolbarBinding.bind before the constructor
    // runs. The root must be a CoordinatorLayout for the cast to succeed.
    return new FragmentCommBookBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.appBar), ToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.includedKid)), ViewBindings.findChildViewById(rootView, R.id.pager), ViewBindings.findChildViewById(rootView, R.id.tabLayout));
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }
}
