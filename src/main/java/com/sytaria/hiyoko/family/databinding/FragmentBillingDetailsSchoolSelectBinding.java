/*
 * Holds typed references to a NestedScrollView root and five of its children. The one-argument
 * inflate delegates to the three-argument form with no parent. That form inflates the layout,
 * attaches it if asked, and calls bind, which looks up the children by id. The root is exposed
 * both as the public field rootScrollView and through getRoot.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentBillingDetailsSchoolSelectBinding {
  /**
   * The same reference getRoot returns; since it is public and final, callers may use either one.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView descSchoolSelect;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView schoolRv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The root parameter is named rootView but is stored in rootScrollView.
   */
  public FragmentBillingDetailsSchoolSelectBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnNext, @NonNull TextView descSchoolSelect,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView schoolRv,
      @NonNull MaterialToolbar toolbar) {
    this.rootScrollView = rootView;
    this.btnNext = btnNext;
    this.descSchoolSelect = descSchoolSelect;
    this.progressBar = progressBar;
    this.schoolRv = schoolRv;
    this.toolbar = toolbar;
  }

  /**
   * Inflates detached with no parent; the caller adds the returned root to a hierarchy later.
   */
  @NonNull
  public static FragmentBillingDetailsSchoolSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent must stay false here: true with a null parent would call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingDetailsSchoolSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root. With a null parent, the
    // root's layout_ attributes have no parent to build params from until it is added somewhere.
    View root = inflater.inflate(R.layout.fragment_billing_details_school_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingDetailsSchoolSelectBinding bind(@NonNull View rootView) {
    // The cast requires a NestedScrollView root, and the children are found only beneath it.
    return new FragmentBillingDetailsSchoolSelectBinding((NestedScrollView) rootView, ViewBindings.findChildViewById(rootView, R.id.btnNext), ViewBindings.findChildViewById(rootView, R.id.descSchoolSelect), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.schoolRv), ViewBindings.findChildViewById(rootView, R.id.toolbar));
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }
}
