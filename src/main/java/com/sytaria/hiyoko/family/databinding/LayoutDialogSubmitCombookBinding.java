/*
 * Inflates one layout and wraps its ConstraintLayout root with its message and title text views.
 * inflate is the only factory, and it checks each child before building, throwing rather than
 * returning a partly empty binding.
 */
package com.sytaria.hiyoko.family.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytaria.hiyoko.family.R;

public final class LayoutDialogSubmitCombookBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    public LayoutDialogSubmitCombookBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView tvMessage,
        @NonNull TextView tvTitle
    ) {
        this.root = rootView;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutDialogSubmitCombookBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the tree is built detached and the root's layout attributes get
        // no parent-made LayoutParams.
        View view = inflater.inflate(R.layout.layout_dialog_submit_combook, null, false);
        // i holds the id being looked up. If tvMessage is found but tvTitle is not, i is the
        // tvTitle id when the throw below runs.
        int i = R.id.tvMessage;
        TextView tvMessage = (TextView) ViewBindings.findChildViewById(view, i);
        if (tvMessage != null) {
            i = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, i);
            if (tvTitle != null) {
                return new LayoutDialogSubmitCombookBinding((ConstraintLayout) view, tvMessage, tvTitle);
            }
        }
        final String s = "Missing required view with ID: ";
        throw new NullPointerException(s.concat(view.getResources().getResourceName(i)));
    }
}
