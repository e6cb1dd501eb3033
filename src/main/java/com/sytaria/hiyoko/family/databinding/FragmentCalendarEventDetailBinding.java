/*
 * Holds typed references to a CoordinatorLayout root and eight of its children. inflate builds the
 * tree and passes its root to bind. bind finds each child by id and hands them to the constructor.
 * The root is public as rootLayout and also returned by getRoot.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentCalendarEventDetailBinding {
  /**
   * Same reference getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A FlexboxLayout from the com.google.android.flexbox library; the view at this id must be that
   * class for bind to succeed.
   */
  @NonNull
  public final FlexboxLayout recipientContainer;

  @NonNull
  public final ScrollView svEventContent;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEventDatetime;

  @NonNull
  public final TextView tvEventDescription;

  @NonNull
  public final TextView tvEventTitle;

  /**
   * The three TextViews share a type, so their order here must match bind's arguments or the
   * title, description and datetime fields swap silently.
   */
  public FragmentCalendarEventDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout errorLayout, @NonNull ProgressBar progressBar,
      @NonNull FlexboxLayout recipientContainer, @NonNull ScrollView svEventContent,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvEventDatetime,
      @NonNull TextView tvEventDescription, @NonNull TextView tvEventTitle) {
    this.rootLayout = rootView;
    this.errorLayout = errorLayout;
    this.progressBar = progressBar;
    this.recipientContainer = recipientContainer;
    this.svEventContent = svEventContent;
    this.toolbar = toolbar;
    this.tvEventDatetime = tvEventDatetime;
    this.tvEventDescription = tvEventDescription;
    this.tvEventTitle = tvEventTitle;
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static FragmentCalendarEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation keeps the return value as this layout's root rather than parent.
    View root = inflater.inflate(R.layout.fragment_calendar_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarEventDetailBinding bind(@NonNull View rootView) {
    // The cast requires a CoordinatorLayout root; each lookup searches only below it.
    return new FragmentCalendarEventDetailBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.errorLayout), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.recipientContainer), ViewBindings.findChildViewById(rootView, R.id.svEventContent), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvEventDatetime), ViewBindings.findChildViewById(rootView, R.id.tvEventDescription), ViewBindings.findChildViewById(rootView, R.id.tvEventTitle));
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }
}
