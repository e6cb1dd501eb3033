/*
 * Wraps a list item with a ConstraintLayout root holding month, height and weight titles and
 * values, a graph button, an arrow image, two dividers, three guidelines, a group and a nested
 * details binding. inflate creates the tree and calls bind. bind looks up each child by id and
 * binds the included details layout through its own binding class. The constructor only stores the
 * sixteen references, and since all are final, a binding's fields never change after creation.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

public final class LayoutItemBodyMeasurementBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Guidelines are invisible positioning helpers; views constrained to one move when its
     * position changes.
     */
    @NonNull
    public final Guideline arrowGuideline;

    @NonNull
    public final Button btnGraph;

    @NonNull
    public final View dividerDiscription;

    @NonNull
    public final Guideline heightGuideline;

    /**
     * A nested binding rather than a view; its own fields reach into the included details layout.
     */
    @NonNull
    public final IncludeBodyMeasurementDetailsBinding includeBodyMeasurementsDetails;

    @NonNull
    public final ImageView ivArrowDown;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references.
     */
    @NonNull
    public final Group titleAndButtonGroup;

    @NonNull
    public final View titleDivider;

    @NonNull
    public final TextView titleHeight;

    @NonNull
    public final TextView titleMonth;

    @NonNull
    public final TextView titleWeight;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvWeight;

    @NonNull
    public final Guideline weightGuideline;

    public LayoutItemBodyMeasurementBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Guideline arrowGuideline,
        @NonNull Button btnGraph,
        @NonNull View dividerDiscription,
        @NonNull Guideline heightGuideline,
        @NonNull IncludeBodyMeasurementDetailsBinding includeBodyMeasurementsDetails,
        @NonNull ImageView ivArrowDown,
        @NonNull Group titleAndButtonGroup,
        @NonNull View titleDivider,
        @NonNull TextView titleHeight,
        @NonNull TextView titleMonth,
        @NonNull TextView titleWeight,
        @NonNull TextView tvHeight,
        @NonNull TextView tvMonth,
        @NonNull TextView tvWeight,
        @NonNull Guideline weightGuideline
    ) {
        this.root = rootView;
        this.arrowGuideline = arrowGuideline;
        this.btnGraph = btnGraph;
        this.dividerDiscription = dividerDiscription;
        this.heightGuideline = heightGuideline;
        this.includeBodyMeasurementsDetails = includeBodyMeasurementsDetails;
        this.ivArrowDown = ivArrowDown;
        this.titleAndButtonGroup = titleAndButtonGroup;
        this.titleDivider = titleDivider;
        this.titleHeight = titleHeight;
        this.titleMonth = titleMonth;
        this.titleWeight = titleWeight;
        this.tvHeight = tvHeight;
        this.tvMonth = tvMonth;
        this.tvWeight = tvWeight;
        this.weightGuideline = weightGuideline;
    }

  @NonNull
  public static LayoutItemBodyMeasurementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns this item's root, not the parent; the parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_item_body_measurement, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBodyMeasurementBinding bind(@NonNull View rootView) {
    // The included view is found by its include id and passed to
    // IncludeBodyMeasurementDetailsBinding.bind, so the nested binding covers only that subtree.
    // Other lookups are typed to the constructor's parameters, and a mismatched child throws
    // ClassCastException.
    return new LayoutItemBodyMeasurementBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.arrowGuideline), ViewBindings.findChildViewById(rootView, R.id.btnGraph), ViewBindings.findChildViewById(rootView, R.id.dividerDiscription), ViewBindings.findChildViewById(rootView, R.id.heightGuideline), IncludeBodyMeasurementDetailsBinding.bind(ViewBindings.findChildViewById(rootView, R.id.includeBodyMeasurementsDetails)), ViewBindings.findChildViewById(rootView, R.id.ivArrowDown), ViewBindings.findChildViewById(rootView, R.id.titleAndButtonGroup), ViewBindings.findChildViewById(rootView, R.id.titleDivider), ViewBindings.findChildViewById(rootView, R.id.titleHeight), ViewBindings.findChildViewById(rootView, R.id.titleMonth), ViewBindings.findChildViewById(rootView, R.id.titleWeight), ViewBindings.findChildViewById(rootView, R.id.tvHeight), ViewBindings.findChildViewById(rootView, R.id.tvMonth), ViewBindings.findChildViewById(rootView, R.id.tvWeight), ViewBindings.findChildViewById(rootView, R.id.weightGuideline));
  }
}
