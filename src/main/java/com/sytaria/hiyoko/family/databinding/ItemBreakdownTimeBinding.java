/*
 * Binds a layout that is a single TextView, so both fields refer to that one view. inflate creates
 * it from item_breakdown_time before passing it to bind.
 */
package com.sytaria.hiyoko.family.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemBreakdownTimeBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView time;

  /**
   * bind always passes the same object for rootView and time, so text set through either field
   * shows on the same view.
   */
  public ItemBreakdownTimeBinding(@NonNull TextView rootView, @NonNull TextView time) {
    this.rootView = rootView;
    this.time = time;
  }

  @NonNull
  public static ItemBreakdownTimeBinding bind(@NonNull View rootView) {
    // The layout root is the time view itself.
    return new ItemBreakdownTimeBinding((TextView) rootView, (TextView) rootView);
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreakdownTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent needs a non-null parent, as addView is called on it.
    View root = inflater.inflate(R.layout.item_breakdown_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
