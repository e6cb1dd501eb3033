/*
 * Inflates a list-item layout under a given parent and wraps its ConstraintLayout root with a
 * button, a divider and two text views. inflate checks the four children in order and either
 * returns a full binding or throws. There is no separate bind method, so every instance comes from
 * inflate or the constructor.
 */
package com.sytaria.hiyoko.family.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.R;

public final class LayoutItemAdmissionRecordBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button btnChange;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    public LayoutItemAdmissionRecordBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Button btnChange,
        @NonNull View divider,
        @NonNull TextView tvName,
        @NonNull TextView tvTitle
    ) {
        this.root = rootView;
        this.btnChange = btnChange;
        this.divider = divider;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutItemAdmissionRecordBinding inflate(@NonNull LayoutInflater inflater, android.view.ViewGroup parent) {
        // The parent supplies layout parameters, but the view is not attached, which leaves
        // attaching to the caller.
        View view = inflater.inflate(R.layout.layout_item_admission_record, parent, false);
        // Lookups run btnChange, divider, tvName, then tvTitle. i keeps the last id tried, so the
        // first missing one is the id named in the exception.
        int i = R.id.btnChange;
        Button btnChange = (Button) ViewBindings.findChildViewById(view, i);
        if (btnChange != null) {
            i = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, i);
            if (divider != null) {
                i = R.id.tvName;
                TextView tvName = (TextView) ViewBindings.findChildViewById(view, i);
                if (tvName != null) {
                    i = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, i);
                    if (tvTitle != null) {
                        return new LayoutItemAdmissionRecordBinding((ConstraintLayout) view, btnChange, divider, tvName, tvTitle);
                    }
                }
            }
        }
        final String s = "Missing required view with ID: ";
        // getResourceName gives the package:type/entry name of that id. When the name view is
        // absent, for example, the message ends in id/tvName.
        throw new NullPointerException(s.concat(view.getResources().getResourceName(i)));
    }
}
