/*
 * Holds typed references to a ConstraintLayout root and seven children, one of them an included
 * layout wrapped in a nested ToolbarBinding. inflate builds the tree and passes its root to bind.
 * bind finds each child by id, binds the included one, and passes everything to the constructor.
 * The root is public as rootLayout and also returned by getRoot.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentCombookSettingsBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The nested binding for the view with id includedToolbarSelectedKid, held separately from the
   * MaterialToolbar in toolbar; both exist in the layout at once.
   */
  @NonNull
  public final ToolbarBinding includedToolbarSelectedKid;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSettingItems;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCommbookSettingsNote;

  @NonNull
  public final TextView tvNoSettingItem;

  /**
   * tvCommbookSettingsNote and tvNoSettingItem share a type, so their order must match bind's
   * arguments.
   */
  public FragmentCombookSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ToolbarBinding includedToolbarSelectedKid,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvSettingItems,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvCommbookSettingsNote,
      @NonNull TextView tvNoSettingItem) {
    this.rootLayout = rootView;
    this.appBar = appBar;
    this.includedToolbarSelectedKid = includedToolbarSelectedKid;
    this.progressBar = progressBar;
    this.rvSettingItems = rvSettingItems;
    this.toolbar = toolbar;
    this.tvCommbookSettingsNote = tvCommbookSettingsNote;
    this.tvNoSettingItem = tvNoSettingItem;
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentCombookSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the call returns this layout's ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_combook_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCombookSettingsBinding bind(@NonNull View rootView) {
    // The nested ToolbarBinding.bind runs before the constructor, so a failure there aborts this
    // bind. The root must be a ConstraintLayout for the cast to succeed.
    return new FragmentCombookSettingsBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.appBar), ToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.includedToolbarSelectedKid)), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.rvSettingItems), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvCommbookSettingsNote), ViewBindings.findChildViewById(rootView, R.id.tvNoSettingItem));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
