/*
 * Holds the views of one timeline event card: its icons, texts and a RecyclerView for attached
 * photos. The only way to build it here is the constructor, so the caller must find every view
 * itself and pass them in order. getRoot then gives back the card.
 */
package com.sytaria.hiyoko.family.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for {@code layout/layout_item_timeline_event}.
 */
public final class LayoutItemTimelineEventBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Changing this ConstraintLayout Group's visibility changes every view it references at once.
   */
  @NonNull
  public final Group grpKidIconKidNameOrganizationName;

  @NonNull
  public final ImageView ivKidIcon;

  @NonNull
  public final ImageView ivReadUnread;

  @NonNull
  public final ImageView ivServiceIcon;

  /**
   * A nested list for the event's photos; it needs its own adapter and layout manager set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvTimelineItemPhotos;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvKidName;

  @NonNull
  public final TextView tvOrganizationName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as passed; nothing is looked up or checked.
   */
  public LayoutItemTimelineEventBinding(@NonNull MaterialCardView rootView,
      @NonNull Group grpKidIconKidNameOrganizationName, @NonNull ImageView ivKidIcon,
      @NonNull ImageView ivReadUnread, @NonNull ImageView ivServiceIcon,
      @NonNull RecyclerView rvTimelineItemPhotos, @NonNull TextView tvBody,
      @NonNull TextView tvDateTime, @NonNull TextView tvKidName,
      @NonNull TextView tvOrganizationName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.grpKidIconKidNameOrganizationName = grpKidIconKidNameOrganizationName;
    this.ivKidIcon = ivKidIcon;
    this.ivReadUnread = ivReadUnread;
    this.ivServiceIcon = ivServiceIcon;
    this.rvTimelineItemPhotos = rvTimelineItemPhotos;
    this.tvBody = tvBody;
    this.tvDateTime = tvDateTime;
    this.tvKidName = tvKidName;
    this.tvOrganizationName = tvOrganizationName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
