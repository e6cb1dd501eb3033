/*
 * Keeps references to the views of the menu layout, including two nested bindings for included
 * sub-layouts. Only bind is offered, so the caller inflates the layout and supplies its root. bind
 * resolves plain views with findChildViewById and passes each include's root to that layout's own
 * bind. The constructor stores everything unchanged.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentMenuBinding {
    @NonNull
    public final ImageView bannerBottom;

    @NonNull
    public final ImageView bannerTop;

    @NonNull
    public final CoordinatorLayout container;

    /**
     * Nested binding; its views are resolved inside the include's sub-tree by
     * IncludeRvGeneralMenuOptionBinding.bind, not by this class.
     */
    @NonNull
    public final IncludeRvGeneralMenuOptionBinding include;

    /**
     * Nested toolbar binding, built the same way from the view bind finds under the include's id.
     */
    @NonNull
    public final ToolbarBinding includeToolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvParentMenuOptions;

    /**
     * Private; getRoot is the only access to the root that bind casts from its argument.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    public FragmentMenuBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageView bannerBottom, @NonNull ImageView bannerTop,
            @NonNull CoordinatorLayout container,
            @NonNull IncludeRvGeneralMenuOptionBinding include,
            @NonNull ToolbarBinding includeToolbar, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvParentMenuOptions) {
      this.rootView = rootView;
        this.bannerBottom = bannerBottom;
        this.bannerTop = bannerTop;
        this.container = container;
        this.include = include;
        this.includeToolbar = includeToolbar;
        this.progressBar = progressBar;
        this.rvParentMenuOptions = rvParentMenuOptions;
    }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // The include lookups happen first, and their results go to the nested bind calls. If an
    // include id is missing, the nested bind receives null, so each include id must exist in the
    // layout.
    return new FragmentMenuBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.bannerBottom), ViewBindings.findChildViewById(rootView, R.id.bannerTop), ViewBindings.findChildViewById(rootView, R.id.container), IncludeRvGeneralMenuOptionBinding.bind(ViewBindings.findChildViewById(rootView, R.id.include)), ToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.includeToolbar)), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.rvParentMenuOptions));
  }
}
