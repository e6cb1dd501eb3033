/*
 * Holds typed references to a ConstraintLayout root and six of its children. inflate builds the
 * tree, with or without a parent, and passes the root to bind. bind finds each child by id and
 * hands the set to the constructor. The root is public as rootLayout and is also returned by
 * getRoot.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentBillingHistoryBinding {
  /**
   * Same object getRoot returns; either access gives the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvYearHeader;

  /**
   * Stores the root in rootLayout. titleToolbar and tvError share the TextView type with
   * tvYearHeader, so argument order must match bind.
   */
  public FragmentBillingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historyRv, @NonNull ProgressBar progressBar,
      @NonNull TextView titleToolbar, @NonNull MaterialToolbar toolbar, @NonNull TextView tvError,
      @NonNull TextView tvYearHeader) {
    this.rootLayout = rootView;
    this.historyRv = historyRv;
    this.progressBar = progressBar;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvYearHeader = tvYearHeader;
  }

  @NonNull
  public static FragmentBillingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes have no parent
    // to build params from until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so inflate returns this layout's ConstraintLayout rather than parent.
    View root = inflater.inflate(R.layout.fragment_billing_history, parent, false);
    if (attachToParent) {
      // Only reached with a non-null parent; attaching with a null parent would fail on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingHistoryBinding bind(@NonNull View rootView) {
    // The cast requires a ConstraintLayout root; lookups search below it, never the root itself.
    return new FragmentBillingHistoryBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.historyRv), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.titleToolbar), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvError), ViewBindings.findChildViewById(rootView, R.id.tvYearHeader));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
