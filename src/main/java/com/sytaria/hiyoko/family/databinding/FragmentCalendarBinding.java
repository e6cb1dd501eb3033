/*
 * Binds a ConstraintLayout root to its children, two of which are included layouts wrapped in
 * their own binding objects. bind finds the views with ids dateSelectionBar and toolbar and passes
 * each to the nested class's bind, so those fields hold bindings rather than views. The rest are
 * plain views, among them a CalendarView from the com.kizitonwose.calendar library. With no
 * inflate method, the caller inflates the layout and passes its root to bind.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kizitonwose.calendar.view.CalendarView;

public final class FragmentCalendarBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The view at this id must be this library CalendarView class for the cast in bind to succeed.
   */
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds the binding built from the view with id dateSelectionBar, not that view itself.
   */
  @NonNull
  public final LayoutDateSelectionBinding dateSelectionBar;

  @NonNull
  public final Group groupCalendar;

  /**
   * A separate view with its own id from progressBar, so each can be shown or hidden alone.
   */
  @NonNull
  public final ProgressBar pbMonthlyEvents;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvEventList;

  /**
   * Despite the name, this holds the nested binding made from the view with id toolbar, not a
   * toolbar view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNoEvents;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Argument order must match bind: tvError, tvNoEvents and tvSelectedDate share a type, as do the
   * two ProgressBars.
   */
  public FragmentCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CalendarView calendar, @NonNull ConstraintLayout container,
      @NonNull LayoutDateSelectionBinding dateSelectionBar, @NonNull Group groupCalendar,
      @NonNull ProgressBar pbMonthlyEvents, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvEventList, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvError, @NonNull TextView tvNoEvents, @NonNull TextView tvSelectedDate) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.calendar = calendar;
    this.container = container;
    this.dateSelectionBar = dateSelectionBar;
    this.groupCalendar = groupCalendar;
    this.pbMonthlyEvents = pbMonthlyEvents;
    this.progressBar = progressBar;
    this.rvEventList = rvEventList;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvNoEvents = tvNoEvents;
    this.tvSelectedDate = tvSelectedDate;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // The nested binds run inside this argument list, before the constructor, so a failure in
    // either one aborts the whole bind. The cast needs a ConstraintLayout root.
    return new FragmentCalendarBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.appBar), ViewBindings.findChildViewById(rootView, R.id.calendar), ViewBindings.findChildViewById(rootView, R.id.container), LayoutDateSelectionBinding.bind(ViewBindings.findChildViewById(rootView, R.id.dateSelectionBar)), ViewBindings.findChildViewById(rootView, R.id.groupCalendar), ViewBindings.findChildViewById(rootView, R.id.pbMonthlyEvents), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.rvEventList), ToolbarBinding.bind(ViewBindings.findChildViewById(rootView, R.id.toolbar)), ViewBindings.findChildViewById(rootView, R.id.tvError), ViewBindings.findChildViewById(rootView, R.id.tvNoEvents), ViewBindings.findChildViewById(rootView, R.id.tvSelectedDate));
  }
}
