package com.sytaria.hiyoko.family.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The rootView argument is not stored; only rvKids is kept.
 */
public final class LayoutDialogKidSelectionBinding {
  @NonNull
  public final RecyclerView rvKids;

  public LayoutDialogKidSelectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvKids) {
    this.rvKids = rvKids;
  }
}
