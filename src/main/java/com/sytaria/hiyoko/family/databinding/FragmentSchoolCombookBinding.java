/*
 * Keeps references to the views of the school combook layout, rooted in a NestedCoordinatorLayout:
 * an app bar, comment and detail cards, up to three photos arranged by a Flow helper, a details
 * list and a refreshable scroll area. inflate builds R.layout.fragment_school_combook and
 * delegates to bind. bind resolves plain views with findChildViewById. For each of the three
 * included layouts, bind finds the include's root with findViewById and hands it to that layout's
 * own bind. The constructor stores all results, and getRoot returns the root.
 */
package com.sytaria.hiyoko.family.databinding;

import com.sytaria.hiyoko.family.R;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.View;

import android.view.LayoutInflater;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.sytaria.hiyoko.family.ui.common.NestedCoordinatorLayout;

public final class FragmentSchoolCombookBinding {
    /**
     * Root of type NestedCoordinatorLayout, a class from this app; bind casts the given view to
     * it, so any other root class fails there.
     */
    @NonNull
    public final NestedCoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CardView cardComment;

    @NonNull
    public final CardView cardDetails;

    /**
     * Flow helper placing image1 to image3; which views it arranges is set in the layout.
     */
    @NonNull
    public final Flow flowPhoto;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    /**
     * Nested binding for one include; its inner views are resolved by
     * LayoutItemCombookBinding.bind inside that sub-tree.
     */
    @NonNull
    public final LayoutItemCombookBinding includedComment;

    /**
     * Nested binding for the date-selection include, built the same way from its own root view.
     */
    @NonNull
    public final LayoutDateSelectionBinding includedDate;

    /**
     * Second instance of the same include type as includedComment; each has its own id, so their
     * inner views stay distinct.
     */
    @NonNull
    public final LayoutItemCombookBinding includedTeacher;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvDetails;

    /**
     * NestedScrollView holding the content, found by id below the root.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Pull-to-refresh wrapper with its own spinner, separate from progressBar.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentSchoolCombookBinding(@NonNull NestedCoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull CardView cardComment,
            @NonNull CardView cardDetails, @NonNull Flow flowPhoto, @NonNull ImageView image1,
            @NonNull ImageView image2, @NonNull ImageView image3,
            @NonNull LayoutItemCombookBinding includedComment,
            @NonNull LayoutDateSelectionBinding includedDate,
            @NonNull LayoutItemCombookBinding includedTeacher, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvDetails, @NonNull NestedScrollView scrollView,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.cardComment = cardComment;
        this.cardDetails = cardDetails;
        this.flowPhoto = flowPhoto;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.includedComment = includedComment;
        this.includedDate = includedDate;
        this.includedTeacher = includedTeacher;
        this.progressBar = progressBar;
        this.rvDetails = rvDetails;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
    }

  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

    @NonNull
    public static FragmentSchoolCombookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so parent only supplies layout parameters; the tree is
        // added afterwards only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_school_combook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSchoolCombookBinding bind(@NonNull View rootView) {
        // Each include root is found with View.findViewById, which also checks rootView itself and
        // every depth. A missing include id passes null to the nested bind, so each include id
        // must be present. All other lookups take their type from their constructor slot.
        return new FragmentSchoolCombookBinding((NestedCoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.appBar), ViewBindings.findChildViewById(rootView, R.id.cardComment), ViewBindings.findChildViewById(rootView, R.id.cardDetails), ViewBindings.findChildViewById(rootView, R.id.flowPhoto), ViewBindings.findChildViewById(rootView, R.id.image1), ViewBindings.findChildViewById(rootView, R.id.image2), ViewBindings.findChildViewById(rootView, R.id.image3), LayoutItemCombookBinding.bind(rootView.findViewById(R.id.includedComment)), LayoutDateSelectionBinding.bind(rootView.findViewById(R.id.includedDate)), LayoutItemCombookBinding.bind(rootView.findViewById(R.id.includedTeacher)), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.rvDetails), ViewBindings.findChildViewById(rootView, R.id.scrollView), ViewBindings.findChildViewById(rootView, R.id.swipeRefresh));
    }
}
