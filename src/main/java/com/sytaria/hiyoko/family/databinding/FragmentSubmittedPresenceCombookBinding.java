/*
 * Binds fragment_submitted_presence_combook: a progress bar, a SwipeRefreshLayout, a description
 * text, a RecyclerView, a CardView and a button. It also holds two nested bindings built from
 * included layouts, under includedPickupper and includedPickupTime. inflate creates the view tree
 * and bind resolves each child. Both nested bindings come from LayoutItemCombookSelectBinding.bind
 * before the outer constructor runs. All fields are public and final.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

/** The submitted presence entry: its rows, and the card to change the pick-up. */
public final class FragmentSubmittedPresenceCombookBinding {
  public final ConstraintLayout rootView;
  public final ProgressBar progressBar;
  public final SwipeRefreshLayout swipeRefresh;
  public final TextView tvDesc;
  public final RecyclerView rvCombook;
  public final CardView cardChangePickup;
  /**
   * Both included fields share the type LayoutItemCombookSelectBinding. Which one is which depends
   * only on the id used for it in bind.
   */
  public final LayoutItemCombookSelectBinding includedPickupper;
  public final LayoutItemCombookSelectBinding includedPickupTime;
  public final Button btnChangePickup;

  /**
   * Argument order matters. The two LayoutItemCombookSelectBinding parameters have the same type,
   * so swapping them compiles but exchanges the two included sections.
   */
  public FragmentSubmittedPresenceCombookBinding(ConstraintLayout rootView, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, TextView tvDesc, RecyclerView rvCombook, CardView cardChangePickup, LayoutItemCombookSelectBinding includedPickupper, LayoutItemCombookSelectBinding includedPickupTime, Button btnChangePickup) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.tvDesc = tvDesc;
    this.rvCombook = rvCombook;
    this.cardChangePickup = cardChangePickup;
    this.includedPickupper = includedPickupper;
    this.includedPickupTime = includedPickupTime;
    this.btnChangePickup = btnChangePickup;
  }

  @NonNull
  public static FragmentSubmittedPresenceCombookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. A non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_submitted_presence_combook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmittedPresenceCombookBinding bind(@NonNull View rootView) {
    // The included layouts are found with View.findViewById, which also matches the root itself.
    // The other children use findChildViewById, which looks only among descendants. The cast needs
    // a ConstraintLayout root.
    return new FragmentSubmittedPresenceCombookBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.swipeRefresh), ViewBindings.findChildViewById(rootView, R.id.tvDesc), ViewBindings.findChildViewById(rootView, R.id.rvCombook), ViewBindings.findChildViewById(rootView, R.id.cardChangePickup), LayoutItemCombookSelectBinding.bind(rootView.findViewById(R.id.includedPickupper)), LayoutItemCombookSelectBinding.bind(rootView.findViewById(R.id.includedPickupTime)), ViewBindings.findChildViewById(rootView, R.id.btnChangePickup));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
