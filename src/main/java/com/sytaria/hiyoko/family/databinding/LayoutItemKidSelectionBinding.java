/*
 * Binds a selectable child row in a RecyclerView, with checkbox, radio button, icon, status label,
 * title, description and divider. The two-argument inflate does the work: it inflates the layout,
 * then looks up each required child in turn. It builds the binding only when all are found, and
 * otherwise throws an exception naming the first missing id. The three-argument inflate forwards
 * to it.
 */
package com.sytaria.hiyoko.family.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.R;

public final class LayoutItemKidSelectionBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CheckBox checkBoxIsSelected;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView labelStatus;
    @NonNull
    public final RadioButton radioBtnIsSelected;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    /**
     * Lookups run in a fixed order: checkbox, divider, icon, labelStatus, radio button, tvDesc,
     * tvTitle. The first one that returns null ends the chain.
     */
    @NonNull
    public static LayoutItemKidSelectionBinding inflate(@NonNull LayoutInflater inflater, @NonNull RecyclerView parent) {
        View root = inflater.inflate(R.layout.layout_item_kid_selection, parent, false);
        // id always holds the id of the most recent lookup. After a failed lookup it names the
        // view that was missing, which the exception below reports.
        int id = R.id.checkBoxIsSelected;
        CheckBox checkBoxIsSelected = (CheckBox) ViewBindings.findChildViewById(root, id);
        View divider;
        // Because of short-circuiting, the divider lookup and the reassignment of id happen only
        // when the checkbox was found. Example: a missing checkbox leaves id as
        // R.id.checkBoxIsSelected, while a missing divider leaves id as R.id.divider.
        if (checkBoxIsSelected != null && (divider = ViewBindings.findChildViewById(root, (id = R.id.divider))) != null) {
            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (icon != null) {
                id = R.id.labelStatus;
                TextView labelStatus = (TextView) ViewBindings.findChildViewById(root, id);
                if (labelStatus != null) {
                    id = R.id.radioBtnIsSelected;
                    RadioButton radioBtnIsSelected = (RadioButton) ViewBindings.findChildViewById(root, id);
                    if (radioBtnIsSelected != null) {
                        id = R.id.tvDesc;
                        TextView tvDesc = (TextView) ViewBindings.findChildViewById(root, id);
                        if (tvDesc != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
                            if (tvTitle != null) {
                                return new LayoutItemKidSelectionBinding((ConstraintLayout) root, checkBoxIsSelected, divider, icon, labelStatus, radioBtnIsSelected, tvDesc, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored id into
        // its package:type/entry name for the message, so a missing icon is reported with the
        // icon's resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LayoutItemKidSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBoxIsSelected, @NonNull View divider, @NonNull ImageView icon, @NonNull TextView labelStatus, @NonNull RadioButton radioBtnIsSelected, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.checkBoxIsSelected = checkBoxIsSelected;
        this.divider = divider;
        this.icon = icon;
        this.labelStatus = labelStatus;
        this.radioBtnIsSelected = radioBtnIsSelected;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemKidSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Casts parent to RecyclerView, so a non-null parent of any other ViewGroup type throws
    // ClassCastException. A null parent passes the cast. attachToParent is not used, and the row
    // is never added to parent here.
    return inflate(inflater, (RecyclerView) parent);
  }
}
