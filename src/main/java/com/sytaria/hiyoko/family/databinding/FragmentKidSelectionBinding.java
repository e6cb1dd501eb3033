/*
 * Wraps the fragment_kid_selection layout, whose root is a ConstraintLayout, in final fields for
 * that root and eight children. inflate builds the tree and attaches it only on request, bind
 * looks each child up by id and constructs the binding, and getRoot returns the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentKidSelectionBinding {
  /**
   * A ConstraintLayout rather than the CoordinatorLayout used by the other bindings here. It is
   * public and also returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvKids;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDescSelectKid;

  @NonNull
  public final TextView tvDescSelectKidCombookSetting;

  @NonNull
  public final TextView tvNoSettingItem;

  /**
   * Arguments are stored by position. The three TextView parameters are adjacent and share a type,
   * so swapping them in bind compiles and shows text in the wrong view.
   */
  public FragmentKidSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnNext, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvKids, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDescSelectKid, @NonNull TextView tvDescSelectKidCombookSetting,
      @NonNull TextView tvNoSettingItem) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.progressBar = progressBar;
    this.rvKids = rvKids;
    this.toolbar = toolbar;
    this.tvDescSelectKid = tvDescSelectKid;
    this.tvDescSelectKidCombookSetting = tvDescSelectKidCombookSetting;
    this.tvNoSettingItem = tvNoSettingItem;
  }

  @NonNull
  public static FragmentKidSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params, because attachToRoot is false; the addView below
    // attaches the view explicitly.
    View root = inflater.inflate(R.layout.fragment_kid_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidSelectionBinding bind(@NonNull View rootView) {
    // The root is cast to ConstraintLayout, so changing the layout's top element to another class
    // makes this throw ClassCastException. The same holds for any child whose class does not fit
    // its parameter.
    return new FragmentKidSelectionBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.appBar), ViewBindings.findChildViewById(rootView, R.id.btnNext), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.rvKids), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvDescSelectKid), ViewBindings.findChildViewById(rootView, R.id.tvDescSelectKidCombookSetting), ViewBindings.findChildViewById(rootView, R.id.tvNoSettingItem));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
