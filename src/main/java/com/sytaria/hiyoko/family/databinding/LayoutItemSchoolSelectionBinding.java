/*
 * Binds a school row in a RecyclerView, with radio button, title, description and divider. The
 * two-argument inflate inflates the layout and looks up each child in turn. It constructs the
 * binding only when all four are found, and otherwise throws an exception naming the missing id.
 * The three-argument overload casts parent and forwards to it.
 */
package com.sytaria.hiyoko.family.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.R;

public final class LayoutItemSchoolSelectionBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final RadioButton radioBtnIsSelected;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static LayoutItemSchoolSelectionBinding inflate(@NonNull LayoutInflater inflater, @NonNull RecyclerView parent) {
        View root = inflater.inflate(R.layout.layout_item_school_selection, parent, false);
        // id is overwritten before each lookup, so after the chain fails it still holds the id of
        // the lookup that returned null. Example: with the divider present but the radio button
        // missing, id ends as R.id.radioBtnIsSelected.
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(root, id);
        if (divider != null) {
            id = R.id.radioBtnIsSelected;
            RadioButton radioBtnIsSelected = (RadioButton) ViewBindings.findChildViewById(root, id);
            if (radioBtnIsSelected != null) {
                id = R.id.tvDesc;
                TextView tvDesc = (TextView) ViewBindings.findChildViewById(root, id);
                if (tvDesc != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
                    if (tvTitle != null) {
                        return new LayoutItemSchoolSelectionBinding((ConstraintLayout) root, divider, radioBtnIsSelected, tvDesc, tvTitle);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The stored id is converted to its resource
        // name so the exception message identifies the missing view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LayoutItemSchoolSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull RadioButton radioBtnIsSelected, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.radioBtnIsSelected = radioBtnIsSelected;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSchoolSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent that is not a RecyclerView throws ClassCastException here. attachToParent
    // is ignored, and nothing is added to parent.
    return inflate(inflater, (RecyclerView) parent);
  }
}
