/*
 * Binds fragment_submitted_absence_combook: a ConstraintLayout root holding a progress bar, a
 * SwipeRefreshLayout, two CardViews, a RecyclerView, a description text and a cancel button.
 * inflate hands the new tree to bind, where each child is found by id and passed to the
 * constructor in declaration order. All fields, rootView included, are public and final, so
 * callers can read the root directly as well as through getRoot.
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

/** The submitted absence entry: its rows, and the card to cancel it. */
public final class FragmentSubmittedAbsenceCombookBinding {
  public final ConstraintLayout rootView;
  public final ProgressBar progressBar;
  /**
   * A SwipeRefreshLayout shows its spinner after a pull-down gesture and calls whatever refresh
   * listener the caller sets. Stopping the spinner is left to the caller.
   */
  public final SwipeRefreshLayout swipeRefresh;
  public final CardView cardAbsenceCombook;
  public final RecyclerView rvCombook;
  public final CardView cardCancelAbsence;
  public final TextView description;
  public final Button btnCancelAbsence;

  /**
   * Arguments must arrive in the order bind passes them. Two parameters are CardView, so swapping
   * cardAbsenceCombook and cardCancelAbsence would compile but wire the wrong card.
   */
  public FragmentSubmittedAbsenceCombookBinding(ConstraintLayout rootView, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh, CardView cardAbsenceCombook, RecyclerView rvCombook, CardView cardCancelAbsence, TextView description, Button btnCancelAbsence) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.cardAbsenceCombook = cardAbsenceCombook;
    this.rvCombook = rvCombook;
    this.cardCancelAbsence = cardCancelAbsence;
    this.description = description;
    this.btnCancelAbsence = btnCancelAbsence;
  }

  @NonNull
  public static FragmentSubmittedAbsenceCombookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the result. When attachToParent is true it is
    // added by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_submitted_absence_combook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmittedAbsenceCombookBinding bind(@NonNull View rootView) {
    // The cast needs a ConstraintLayout root. Each child is searched among the root's descendants.
    return new FragmentSubmittedAbsenceCombookBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.swipeRefresh), ViewBindings.findChildViewById(rootView, R.id.cardAbsenceCombook), ViewBindings.findChildViewById(rootView, R.id.rvCombook), ViewBindings.findChildViewById(rootView, R.id.cardCancelAbsence), ViewBindings.findChildViewById(rootView, R.id.description), ViewBindings.findChildViewById(rootView, R.id.btnCancelAbsence));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
