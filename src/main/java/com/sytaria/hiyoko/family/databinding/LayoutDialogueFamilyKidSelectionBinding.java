package com.sytaria.hiyoko.family.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the progress bar and the list of the kid selection dialog; the root view passed in is not
 * kept.
 */
public final class LayoutDialogueFamilyKidSelectionBinding {

    @NonNull
    public final ProgressBar pbFamKidDialogue;

    @NonNull
    public final RecyclerView rvFamilyKidsSchoolSelection;

    public LayoutDialogueFamilyKidSelectionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ProgressBar pbFamKidDialogue,
        @NonNull RecyclerView rvFamilyKidsSchoolSelection
    ) {
        this.pbFamKidDialogue = pbFamKidDialogue;
        this.rvFamilyKidsSchoolSelection = rvFamilyKidsSchoolSelection;
    }
}
