/*
 * Gives typed access to the growth record details layout. inflate creates
 * fragment_growth_record_details and passes the root to bind. bind casts the root and looks up by
 * id the selected-kid toolbar, the record list, the two title fields, the toolbar and the
 * empty-state text. The root doubles as container, so code asking for the container gets the same
 * CoordinatorLayout that getRoot returns.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.sytaria.hiyoko.family.R;

/**
 * Holds the views of the growth record details screen.
 */
public final class FragmentGrowthRecordDetailsBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ToolbarBinding includedToolbarSelectedKid;

  @NonNull
  public final RecyclerView rvGrowthRecord;

  @NonNull
  public final TextInputLayout titleHealthExaminationType;

  @NonNull
  public final TextInputLayout titleSchoolYear;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  public FragmentGrowthRecordDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBinding includedToolbarSelectedKid, @NonNull RecyclerView rvGrowthRecord,
      @NonNull TextInputLayout titleHealthExaminationType, @NonNull TextInputLayout titleSchoolYear,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    // container is the root itself rather than a separate lookup, so both fields always refer to
    // one view.
    this.container = rootView;
    this.includedToolbarSelectedKid = includedToolbarSelectedKid;
    this.rvGrowthRecord = rvGrowthRecord;
    this.titleHealthExaminationType = titleHealthExaminationType;
    this.titleSchoolYear = titleSchoolYear;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrowthRecordDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here parent supplies layout params only; attaching waits for attachToParent, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_growth_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrowthRecordDetailsBinding bind(@NonNull View rootView) {
    // The root must be a CoordinatorLayout. The included toolbar is bound through ToolbarBinding,
    // and the other views are found by id beneath the root, in the constructor's parameter order.
    return new FragmentGrowthRecordDetailsBinding((CoordinatorLayout) rootView, ToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.includedToolbarSelectedKid)), ViewBindings.findChildViewById(rootView, R.id.rvGrowthRecord), ViewBindings.findChildViewById(rootView, R.id.titleHealthExaminationType), ViewBindings.findChildViewById(rootView, R.id.titleSchoolYear), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvEmpty));
  }
}
