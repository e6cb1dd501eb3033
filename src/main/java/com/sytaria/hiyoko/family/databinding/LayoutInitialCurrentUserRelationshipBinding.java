/*
 * Mutable holder for a household text view, a relationship input layout and its drop-down field;
 * all three start null until assigned.
 */
package com.sytaria.hiyoko.family.databinding;

import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class LayoutInitialCurrentUserRelationshipBinding {

    public TextView household;
    public TextInputLayout tilRelationship;
    public AutoCompleteTextView tvRelationship;

}
