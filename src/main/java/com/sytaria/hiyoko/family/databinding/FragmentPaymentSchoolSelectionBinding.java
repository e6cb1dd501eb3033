/*
 * Keeps references to the views of the school selection step: a school list, a next button, an
 * explanation text, an error text and a progress indicator. inflate builds
 * R.layout.fragment_payment_school_selection and delegates to bind. bind resolves every id under
 * the CoordinatorLayout root and stores the results through the constructor. getRoot returns that
 * root.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentPaymentSchoolSelectionBinding {
    @NonNull
    public final Button btnNext;

    @NonNull
    public final CoordinatorLayout container;

    /**
     * ConstraintLayout Group, so one visibility change on it applies to every view the layout
     * lists in the group.
     */
    @NonNull
    public final Group groupSchoolList;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvSchools;

    /**
     * Error text kept apart from groupSchoolList, so it can be shown while the grouped views are
     * hidden.
     */
    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvSchoolSelectionExplanation;

    /**
     * Private root, exposed only by getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    public FragmentPaymentSchoolSelectionBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Button btnNext, @NonNull CoordinatorLayout container,
            @NonNull Group groupSchoolList, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvSchools, @NonNull TextView tvError,
            @NonNull TextView tvSchoolSelectionExplanation) {
      this.rootView = rootView;
        this.btnNext = btnNext;
        this.container = container;
        this.groupSchoolList = groupSchoolList;
        this.progressBar = progressBar;
        this.rvSchools = rvSchools;
        this.tvError = tvError;
        this.tvSchoolSelectionExplanation = tvSchoolSelectionExplanation;
    }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSchoolSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters; the tree is
    // added by hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_school_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSchoolSelectionBinding bind(@NonNull View rootView) {
    // Casts the given view to CoordinatorLayout; each lookup's type comes from its constructor
    // slot, and a missing id leaves that field null.
    return new FragmentPaymentSchoolSelectionBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnNext), ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.groupSchoolList), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.rvSchools), ViewBindings.findChildViewById(rootView, R.id.tvError), ViewBindings.findChildViewById(rootView, R.id.tvSchoolSelectionExplanation));
  }
}
