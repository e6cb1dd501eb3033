/*
 * Keeps references to the views of the letter list layout, including a nested binding for an
 * included toolbar. inflate builds R.layout.fragment_letter_list and delegates to bind. bind
 * resolves each id under the root, binds the included sub-tree through ToolbarBinding, and hands
 * everything to the constructor for storage. getRoot returns the outer CoordinatorLayout.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentLetterListBinding {
    @NonNull
    public final CoordinatorLayout container;

    /**
     * Binding for an included layout; bind finds the include's root view by id and passes it to
     * ToolbarBinding.bind, which resolves the ids inside that sub-tree.
     */
    @NonNull
    public final ToolbarBinding includedToolbarSelectedKid;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvLetterList;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvError;

    /**
     * Private, unlike the other fields, so callers reach the root only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    public FragmentLetterListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout container,
            @NonNull ToolbarBinding includedToolbarSelectedKid, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvLetterList, @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvError) {
      this.rootView = rootView;
        this.container = container;
        this.includedToolbarSelectedKid = includedToolbarSelectedKid;
        this.progressBar = progressBar;
        this.rvLetterList = rvLetterList;
        this.toolbar = toolbar;
        this.tvError = tvError;
    }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLetterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so parent only provides layout parameters; the root is added by
    // hand only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_letter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLetterListBinding bind(@NonNull View rootView) {
    // The lookups must stay in constructor-parameter order: each result's type is inferred from
    // its slot, so swapping two lookups still compiles but binds the wrong view or fails the cast
    // at runtime.
    return new FragmentLetterListBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.container), ToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.includedToolbarSelectedKid)), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.rvLetterList), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvError));
  }
}
