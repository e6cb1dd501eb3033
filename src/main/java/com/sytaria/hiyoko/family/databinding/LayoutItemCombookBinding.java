/*
 * Wraps an existing ConstraintLayout row with an icon, title, value and required texts, long and
 * short dividers, and two guidelines. bind is the only factory and is strict: it checks all eight
 * children in order and throws if any is missing, so every returned binding holds non-null views.
 * LayoutItemCombookMealMemoBinding reuses this bind for its included row.
 */
package com.sytaria.hiyoko.family.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.sytaria.hiyoko.family.R;

public final class LayoutItemCombookBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View dividerLong;

    @NonNull
    public final View dividerShort;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineIconEnd;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final TextView tvRequired;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    public LayoutItemCombookBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View dividerLong,
        @NonNull View dividerShort,
        @NonNull Guideline guidelineEnd,
        @NonNull Guideline guidelineIconEnd,
        @NonNull AppCompatImageView ivIcon,
        @NonNull TextView tvRequired,
        @NonNull TextView tvTitle,
        @NonNull TextView tvValue
    ) {
        this.root = rootView;
        this.dividerLong = dividerLong;
        this.dividerShort = dividerShort;
        this.guidelineEnd = guidelineEnd;
        this.guidelineIconEnd = guidelineIconEnd;
        this.ivIcon = ivIcon;
        this.tvRequired = tvRequired;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    /**
     * Takes the row's root view and searches for its children by id beneath it. The root itself is
     * cast only once all lookups succeed.
     */
    @NonNull
    public static LayoutItemCombookBinding bind(@NonNull View view) {
        // i always holds the id of the lookup just made, so a failed check reports that id. For
        // example, if tvRequired is absent, i is the tvRequired id, and tvTitle and tvValue are
        // never looked up.
        int i = R.id.dividerLong;
        View dividerLong = ViewBindings.findChildViewById(view, i);
        if (dividerLong != null) {
            i = R.id.dividerShort;
            View dividerShort = ViewBindings.findChildViewById(view, i);
            if (dividerShort != null) {
                i = R.id.guidelineEnd;
                Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(view, i);
                if (guidelineEnd != null) {
                    i = R.id.guidelineIconEnd;
                    Guideline guidelineIconEnd = (Guideline) ViewBindings.findChildViewById(view, i);
                    if (guidelineIconEnd != null) {
                        i = R.id.ivIcon;
                        AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (ivIcon != null) {
                            i = R.id.tvRequired;
                            TextView tvRequired = (TextView) ViewBindings.findChildViewById(view, i);
                            if (tvRequired != null) {
                                i = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                if (tvTitle != null) {
                                    i = R.id.tvValue;
                                    TextView tvValue = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (tvValue != null) {
                                        // Reached only when all eight lookups returned views. The
                                        // cast throws ClassCastException if the root is not a
                                        // ConstraintLayout.
                                        return new LayoutItemCombookBinding((ConstraintLayout) view, dividerLong, dividerShort, guidelineEnd, guidelineIconEnd, ivIcon, tvRequired, tvTitle, tvValue);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        final String s = "Missing required view with ID: ";
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // NullPointerException is thrown rather than returning a binding with null fields.
        throw new NullPointerException(s.concat(view.getResources().getResourceName(i)));
    }
}
