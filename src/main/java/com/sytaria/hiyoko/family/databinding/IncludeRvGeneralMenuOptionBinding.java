/*
 * Binds the RecyclerView rvGeneral inside a layout whose root is a NestedScrollView. It checks the
 * lookup, so a missing list fails at once inside bind.
 */
package com.sytaria.hiyoko.family.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.R;

public final class IncludeRvGeneralMenuOptionBinding {
  @NonNull
  public final RecyclerView rvGeneral;

  public IncludeRvGeneralMenuOptionBinding(@NonNull RecyclerView rvGeneral) {
    this.rvGeneral = rvGeneral;
  }

  @NonNull
  public static IncludeRvGeneralMenuOptionBinding bind(@NonNull View rootView) {
    int id = R.id.rvGeneral;
    RecyclerView rvGeneral = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (rvGeneral == null) {
      // getResourceName turns the numeric id into its resource name, so the NullPointerException
      // message names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root of this layout is a NestedScrollView
    NestedScrollView scrollView = (NestedScrollView) rootView;

    return new IncludeRvGeneralMenuOptionBinding(rvGeneral);
  }
}
