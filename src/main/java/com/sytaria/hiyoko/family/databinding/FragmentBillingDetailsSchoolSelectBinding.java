package com.sytaria.hiyoko.family.databinding;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Unlike several sibling bindings, this one keeps its root, as rootScrollView.
 */
public final class FragmentBillingDetailsSchoolSelectBinding {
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

  public FragmentBillingDetailsSchoolSelectBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnNext, @NonNull TextView descSchoolSelect,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView schoolRv,
      @NonNull MaterialToolbar toolbar) {
    // The root argument is stored under a different name, rootScrollView.
    this.rootScrollView = rootView;
    this.btnNext = btnNext;
    this.descSchoolSelect = descSchoolSelect;
    this.progressBar = progressBar;
    this.schoolRv = schoolRv;
    this.toolbar = toolbar;
  }
}
