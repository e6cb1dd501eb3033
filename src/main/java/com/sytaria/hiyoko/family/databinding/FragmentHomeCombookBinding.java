/*
 * Gives the home comm book fragment its views after inflation. inflate creates
 * fragment_home_combook and passes the root to bind, which casts it to ConstraintLayout and looks
 * up the progress bar, the included date selector and the pager.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.sytaria.hiyoko.family.R;

/** The home comm book: the day selector over the pages of the day's entry. */
public final class FragmentHomeCombookBinding {
  public final ConstraintLayout rootView;
  public final ProgressBar progressBar;
  public final LayoutDateSelectionBinding includedDate;
  public final ViewPager2 pager;

  public FragmentHomeCombookBinding(ConstraintLayout rootView, ProgressBar progressBar, LayoutDateSelectionBinding includedDate, ViewPager2 pager) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.includedDate = includedDate;
    this.pager = pager;
  }

  @NonNull
  public static FragmentHomeCombookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_combook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCombookBinding bind(@NonNull View rootView) {
    // includedDate is found with View.findViewById, which also checks the root and searches the
    // whole tree. The other two views use findChildViewById, which searches only beneath the root.
    return new FragmentHomeCombookBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.progressBar), LayoutDateSelectionBinding.bind(rootView.findViewById(R.id.includedDate)), ViewBindings.findChildViewById(rootView, R.id.pager));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
