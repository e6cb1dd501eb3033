/*
 * Inflates fragment_kid_data_request_list, or binds a view already inflated, and exposes its root
 * and children as fields. These include a nested binding for the included toolbar layout. inflate
 * only creates the view tree and delegates to bind, which performs every id lookup. A tree
 * inflated elsewhere can therefore be wrapped through bind alone. The constructor is private, so
 * bind is the only way to get an instance, and every field comes from the one root passed to it.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.sytaria.hiyoko.family.R;

/** Views of the kid data request list: the selected kid's toolbar, the requests and their progress. */
public final class FragmentKidDataRequestListBinding {
  @NonNull
  private final CoordinatorLayout rootView;
  @NonNull
  public final MaterialToolbar toolbar;
  /**
   * Built by passing the view found under includedToolbarSelectedKid to ToolbarBinding.bind, so
   * its fields come from that included layout rather than from this one.
   */
  @NonNull
  public final ToolbarBinding includedToolbarSelectedKid;
  @NonNull
  public final RecyclerView rvKidDataRequest;
  @NonNull
  public final TextView tvEmpty;
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private so instances come only from bind. That way every field refers into the same view tree.
   */
  private FragmentKidDataRequestListBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull ToolbarBinding includedToolbarSelectedKid, @NonNull RecyclerView rvKidDataRequest, @NonNull TextView tvEmpty,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.includedToolbarSelectedKid = includedToolbarSelectedKid;
    this.rvKidDataRequest = rvKidDataRequest;
    this.tvEmpty = tvEmpty;
    this.progressBar = progressBar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidDataRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent. If
    // attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_kid_data_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidDataRequestListBinding bind(@NonNull View rootView) {
    // Requires a CoordinatorLayout root, otherwise the cast throws ClassCastException. toolbar and
    // the included toolbar are looked up under different ids, so they are separate views.
    return new FragmentKidDataRequestListBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.toolbar),
        ToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.includedToolbarSelectedKid)),
        ViewBindings.findChildViewById(rootView, R.id.rvKidDataRequest), ViewBindings.findChildViewById(rootView, R.id.tvEmpty),
        ViewBindings.findChildViewById(rootView, R.id.progressBar));
  }
}
