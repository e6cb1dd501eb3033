/*
 * Binds a layout whose root is itself a RecyclerView. Both inflate methods create it from
 * layout_dialog_kid_selection. bind stores that root twice, once as the private root and once as
 * the public rvKids.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * only rvKids is kept.
 */
public final class LayoutDialogKidSelectionBinding {
  @NonNull
  public final RecyclerView rvKids;

  @NonNull
  private final RecyclerView rootView;

  public LayoutDialogKidSelectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvKids) {
    this.rootView = rootView;
    this.rvKids = rvKids;
  }

  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogKidSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the returned root has no parent
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogKidSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_kid_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogKidSelectionBinding bind(@NonNull View rootView) {
    // No id lookup is done because the root is the list. A root of any other type fails the
    // RecyclerView cast.
    return new LayoutDialogKidSelectionBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
