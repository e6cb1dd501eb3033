/*
 * Holds six mutable, non-final view fields with no constructor or methods; every field starts null
 * until a caller assigns it.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutItemSchoolKidSelectionBinding {

    /**
     * Public and reassignable. Nothing in this class sets it.
     */
    public ConstraintLayout clSchool;
    public View dividerSchool;
    public ImageView icSchool;
    public RadioButton radioBtnIsSelected;
    public RecyclerView rvDialogueKids;
    public TextView tvSchoolName;
}
