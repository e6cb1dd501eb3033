package com.sytaria.hiyoko.family.databinding;

import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Event detail references; the root is kept as rootLayout.
 */
public final class FragmentCalendarEventDetailBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ProgressBar progressBar;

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

  public FragmentCalendarEventDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout errorLayout, @NonNull ProgressBar progressBar,
      @NonNull FlexboxLayout recipientContainer, @NonNull ScrollView svEventContent,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvEventDatetime,
      @NonNull TextView tvEventDescription, @NonNull TextView tvEventTitle) {
    // rootView is exposed under the name rootLayout.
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
}
