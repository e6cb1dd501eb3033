/*
 * Binds the absence list fragment layout: a ProgressBar, a RecyclerView and a SwipeRefreshLayout
 * under a ConstraintLayout root. The root is public as a field and is also returned by getRoot.
 * Creation goes through the three-argument inflate, which forwards to bind for the three id
 * lookups.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FragmentAbsenceCombookBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public final RecyclerView rvAbsenceCombook;

  public final SwipeRefreshLayout swipeRefresh;

  public FragmentAbsenceCombookBinding(ConstraintLayout rootView, ProgressBar progressBar,
      RecyclerView rvAbsenceCombook, SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvAbsenceCombook = rvAbsenceCombook;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentAbsenceCombookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is given to the inflater with attach set to false, so layout params come from it
    // while the root stays unattached until the optional addView.
    View root = inflater.inflate(R.layout.fragment_absence_combook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbsenceCombookBinding bind(@NonNull View rootView) {
    // Lookups scan every descendant of the root, so swipeRefresh is found wherever it sits below
    // it. Ids missing from the layout leave null fields.
    return new FragmentAbsenceCombookBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.rvAbsenceCombook), ViewBindings.findChildViewById(rootView, R.id.swipeRefresh));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
