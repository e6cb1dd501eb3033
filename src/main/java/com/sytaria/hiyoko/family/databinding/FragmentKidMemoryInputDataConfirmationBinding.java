/*
 * Keeps typed references to the views of the fragment_kid_memory_input_data_confirmation layout,
 * so callers reach each view through a final field instead of looking it up. inflate turns the
 * layout into a view tree, attaches it to a parent only when asked, and passes the root to bind.
 * bind resolves every child by its id and feeds the results, in constructor order, to the
 * constructor. The binding holds no other state, and getRoot hands back the CoordinatorLayout at
 * the top of the tree.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class FragmentKidMemoryInputDataConfirmationBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final Button btnSubmission;

  @NonNull
  public final MaterialCardView cardViewOtherData;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView rvConfirmationOfInput;

  @NonNull
  public final RecyclerView rvConfirmationOfOthersInput;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvSupplementaryText;

  /**
   * The container field is the only CoordinatorLayout kept.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each argument lands in the field of the same name. bind supplies the arguments by position,
   * and several share a type: two Buttons, two RecyclerViews, two TextViews, and CoordinatorLayout
   * for both rootView and container. Swapping two of them in either list still compiles but wires
   * the wrong view.
   */
  public FragmentKidMemoryInputDataConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnReturn, @NonNull Button btnSubmission,
      @NonNull MaterialCardView cardViewOtherData, @NonNull CoordinatorLayout container,
      @NonNull RecyclerView rvConfirmationOfInput, @NonNull RecyclerView rvConfirmationOfOthersInput,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvOtherTitle,
      @NonNull TextView tvSupplementaryText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnReturn = btnReturn;
    this.btnSubmission = btnSubmission;
    this.cardViewOtherData = cardViewOtherData;
    this.container = container;
    this.rvConfirmationOfInput = rvConfirmationOfInput;
    this.rvConfirmationOfOthersInput = rvConfirmationOfOthersInput;
    this.toolbar = toolbar;
    this.tvOtherTitle = tvOtherTitle;
    this.tvSupplementaryText = tvSupplementaryText;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidMemoryInputDataConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With a parent given and attachToRoot false, the inflater uses the parent only to build
    // fitting layout params. The view is added below, and only when attachToParent is true, before
    // bind runs.
    View root = inflater.inflate(R.layout.fragment_kid_memory_input_data_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidMemoryInputDataConfirmationBinding bind(@NonNull View rootView) {
    // The type of each lookup is inferred from the matching constructor parameter. A view whose
    // class does not fit, or a root that is not a CoordinatorLayout, therefore fails here with
    // ClassCastException.
    return new FragmentKidMemoryInputDataConfirmationBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.appBar), ViewBindings.findChildViewById(rootView, R.id.btnReturn), ViewBindings.findChildViewById(rootView, R.id.btnSubmission), ViewBindings.findChildViewById(rootView, R.id.cardViewOtherData), ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.rvConfirmationOfInput), ViewBindings.findChildViewById(rootView, R.id.rvConfirmationOfOthersInput), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvOtherTitle), ViewBindings.findChildViewById(rootView, R.id.tvSupplementaryText));
  }
}
