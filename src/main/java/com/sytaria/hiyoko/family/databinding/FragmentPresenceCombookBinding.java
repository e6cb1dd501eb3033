/*
 * Builds the presence layout and keeps references to its list, refresh wrapper, progress indicator
 * and a touch-detection view. Unlike the bind-based files, inflate does all the lookups itself,
 * straight after inflating R.layout.fragment_presence_combook. getRoot returns the
 * ConstraintLayout root, which is also a public field.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FragmentPresenceCombookBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvPresenceCombook;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Plain View bound by the id viewTouchDetection, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View viewTouchDetection;

    public FragmentPresenceCombookBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvPresenceCombook,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View viewTouchDetection) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rvPresenceCombook = rvPresenceCombook;
        this.swipeRefresh = swipeRefresh;
        this.viewTouchDetection = viewTouchDetection;
    }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPresenceCombookBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a non-null parent only provides layout parameters.
    View root = inflater.inflate(com.sytaria.hiyoko.family.R.layout.fragment_presence_combook, parent, false);
    // The null check means attachToParent true with no parent simply skips attaching and still
    // returns a binding.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // findViewById searches the root and all its descendants. Each result's type is inferred from
    // the constructor slot, and an id missing from the layout yields null for that field.
    return new FragmentPresenceCombookBinding((ConstraintLayout) root, root.findViewById(com.sytaria.hiyoko.family.R.id.progressBar),
        root.findViewById(com.sytaria.hiyoko.family.R.id.rvPresenceCombook), root.findViewById(com.sytaria.hiyoko.family.R.id.swipeRefresh),
        root.findViewById(com.sytaria.hiyoko.family.R.id.viewTouchDetection));
  }
}
