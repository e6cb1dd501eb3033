package com.sytaria.hiyoko.family.databinding;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the payment school selection screen. groupSchoolList toggles visibility of
 * the list views together, while tvError and progressBar cover the other states.
 */
public final class FragmentPaymentSchoolSelectionBinding {
    @NonNull
    public final Button btnNext;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final Group groupSchoolList;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvSchools;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvSchoolSelectionExplanation;

    /**
     * Two TextView parameters come last; the error text comes before the explanation text.
     */
    public FragmentPaymentSchoolSelectionBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Button btnNext, @NonNull CoordinatorLayout container,
            @NonNull Group groupSchoolList, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvSchools, @NonNull TextView tvError,
            @NonNull TextView tvSchoolSelectionExplanation) {
        this.btnNext = btnNext;
        this.container = container;
        this.groupSchoolList = groupSchoolList;
        this.progressBar = progressBar;
        this.rvSchools = rvSchools;
        this.tvError = tvError;
        this.tvSchoolSelectionExplanation = tvSchoolSelectionExplanation;
    }

}
