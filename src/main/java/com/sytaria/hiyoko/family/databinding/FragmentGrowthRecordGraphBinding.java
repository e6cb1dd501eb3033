/*
 * Gives the growth record graph screen typed fields for its views. inflate creates
 * fragment_growth_record_graph and hands the root to bind, which casts it to CoordinatorLayout.
 * bind looks up by id the three measurement buttons, the content layout, the line chart, the year
 * and y-axis texts and the toolbar. It also wraps the included selected-kid toolbar in a
 * ToolbarBinding, and the constructor only stores what bind found.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.sytaria.hiyoko.family.R;

/**
 * Holds the views of the growth record graph screen; the item buttons sit directly in contentLayout.
 */
public final class FragmentGrowthRecordGraphBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnChestCircumference;

  @NonNull
  public final AppCompatButton btnHeadCircumference;

  @NonNull
  public final AppCompatButton btnHeight;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LineChart graph;

  @NonNull
  public final ToolbarBinding includedToolbarSelectedKid;

  @NonNull
  public final TextView selectedYear;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView yAxisDesc;

  /**
   * After the root, the parameters follow the alphabetical order of their ids:
   * btnChestCircumference through yAxisDesc. bind passes its lookups in that same order, so a new
   * view must go at the matching position in both.
   */
  public FragmentGrowthRecordGraphBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnChestCircumference, @NonNull AppCompatButton btnHeadCircumference,
      @NonNull AppCompatButton btnHeight, @NonNull LinearLayout contentLayout, @NonNull LineChart graph,
      @NonNull ToolbarBinding includedToolbarSelectedKid, @NonNull TextView selectedYear,
      @NonNull MaterialToolbar toolbar, @NonNull TextView yAxisDesc) {
    this.rootView = rootView;
    this.btnChestCircumference = btnChestCircumference;
    this.btnHeadCircumference = btnHeadCircumference;
    this.btnHeight = btnHeight;
    this.contentLayout = contentLayout;
    this.graph = graph;
    this.includedToolbarSelectedKid = includedToolbarSelectedKid;
    this.selectedYear = selectedYear;
    this.toolbar = toolbar;
    this.yAxisDesc = yAxisDesc;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrowthRecordGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; attaching follows when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_growth_record_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrowthRecordGraphBinding bind(@NonNull View rootView) {
    // The cast throws for a root that is not a CoordinatorLayout. Each findChildViewById searches
    // beneath the root and yields null for an id the layout lacks.
    return new FragmentGrowthRecordGraphBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnChestCircumference), ViewBindings.findChildViewById(rootView, R.id.btnHeadCircumference), ViewBindings.findChildViewById(rootView, R.id.btnHeight), ViewBindings.findChildViewById(rootView, R.id.contentLayout), ViewBindings.findChildViewById(rootView, R.id.graph), ToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.includedToolbarSelectedKid)), ViewBindings.findChildViewById(rootView, R.id.selectedYear), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.yAxisDesc));
  }
}
