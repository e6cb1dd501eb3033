/*
 * Wraps a ConstraintLayout root together with its progress bar and RecyclerView. inflate creates
 * the tree, adds it to the parent only when asked, and delegates to bind. bind finds both children
 * by id under the root, and the constructor stores them.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the progress bar and the list of the kid selection dialog.
 */
public final class LayoutDialogueFamilyKidSelectionBinding {

    @NonNull
    public final ProgressBar pbFamKidDialogue;

    @NonNull
    public final RecyclerView rvFamilyKidsSchoolSelection;

    @NonNull
    private final ConstraintLayout rootView;

    public LayoutDialogueFamilyKidSelectionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ProgressBar pbFamKidDialogue,
        @NonNull RecyclerView rvFamilyKidsSchoolSelection
    ) {
      this.rootView = rootView;
        this.pbFamKidDialogue = pbFamKidDialogue;
        this.rvFamilyKidsSchoolSelection = rvFamilyKidsSchoolSelection;
    }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogueFamilyKidSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag makes inflate return the new root, not the parent; a given parent still sets
    // its layout parameters.
    View root = inflater.inflate(R.layout.layout_dialogue_family_kid_selection, parent, false);
    if (attachToParent) {
      // Adding by hand keeps the returned binding tied to the child. If attachToParent is true and
      // parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogueFamilyKidSelectionBinding bind(@NonNull View rootView) {
    // Each found child is typed by the generic lookup to the matching constructor parameter, so a
    // child of another type fails with ClassCastException.
    return new LayoutDialogueFamilyKidSelectionBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.pbFamKidDialogue), ViewBindings.findChildViewById(rootView, R.id.rvFamilyKidsSchoolSelection));
  }
}
