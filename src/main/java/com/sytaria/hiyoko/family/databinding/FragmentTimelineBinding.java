/*
 * Inflates the timeline layout and exposes its banner views, loading indicator, event list,
 * swipe-refresh container and toolbar as fields. inflate adds the root to the parent only on
 * request, then delegates to bind, which finds every view by id under the root and passes them to
 * the constructor in declaration order. The toolbar comes from an included layout and is wrapped
 * in a ToolbarBinding.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

/**
 * Views of the timeline (home) screen: the kid toolbar, the system news banner and the event list.
 */
public final class FragmentTimelineBinding {
  /**
   * The layout root; bind casts it to CoordinatorLayout, so a layout with another root type throws
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final Button btnBannerConfirm;

  @NonNull
  public final ImageView btnDismissBanner;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final SwipeRefreshLayout srlTimelineEventList;

  /**
   * Not a plain view: the view with id toolbar is passed to ToolbarBinding.bind, and the toolbar's
   * own views are reached through this binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBannerMsg;

  /**
   * The arguments must match the fields one for one; bind passes them in this same order.
   */
  public FragmentTimelineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull Button btnBannerConfirm,
      @NonNull ImageView btnDismissBanner, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvEvents, @NonNull SwipeRefreshLayout srlTimelineEventList,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvBannerMsg) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnBannerConfirm = btnBannerConfirm;
    this.btnDismissBanner = btnDismissBanner;
    this.pbLoading = pbLoading;
    this.rvEvents = rvEvents;
    this.srlTimelineEventList = srlTimelineEventList;
    this.toolbar = toolbar;
    this.tvBannerMsg = tvBannerMsg;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, which bind expects; with true it would
    // return the parent.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    // The parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    return new FragmentTimelineBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.bannerContainer), ViewBindings.findChildViewById(rootView, R.id.btnBannerConfirm), ViewBindings.findChildViewById(rootView, R.id.btnDismissBanner), ViewBindings.findChildViewById(rootView, R.id.pbLoading), ViewBindings.findChildViewById(rootView, R.id.rvEvents), ViewBindings.findChildViewById(rootView, R.id.srlTimelineEventList), ToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.toolbar)), ViewBindings.findChildViewById(rootView, R.id.tvBannerMsg));
  }
}
