/*
 * Inflates a discount row, a ConstraintLayout with name and value TextViews. It checks both
 * lookups before building the binding.
 */
package com.sytaria.hiyoko.family.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.R;

public final class ItemDiscountBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  public ItemDiscountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.name = name;
    this.value = value;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable RecyclerView parent) {
    // The parent is used only for layout params. The row is never attached here, which leaves that
    // step to the RecyclerView.
    View root = inflater.inflate(R.layout.item_discount, parent, false);
    // id always holds the id of the last lookup tried, so the error names the missing view. For
    // example, if name is found but value is not, id is the value id when the message is built.
    int id = R.id.name;
    TextView name = (TextView) ViewBindings.findChildViewById(root, id);
    if (name != null) {
      id = R.id.value;
      TextView value = (TextView) ViewBindings.findChildViewById(root, id);
      if (value != null) {
        return new ItemDiscountBinding((ConstraintLayout) root, name, value);
      }
    }
    // Reached only when a lookup returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
