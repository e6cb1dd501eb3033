package com.sytaria.hiyoko.family.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Maintenance screen binding; unlike most bindings here it keeps the root layout so callers can
 * reach it.
 */
public final class ActivityMaintenanceBinding {
  public final ConstraintLayout rootView;

  public final Button btnUpdateInfo;

  public final TextView descMaintenance;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final TextView titleMaintenance;

  /**
   * Arguments are stored one to one; passing them in a different order swaps views of the same
   * type silently.
   */
  public ActivityMaintenanceBinding(ConstraintLayout rootView, Button btnUpdateInfo,
      TextView descMaintenance, ImageView imageView, ProgressBar progressBar,
      TextView titleMaintenance) {
    this.rootView = rootView;
    this.btnUpdateInfo = btnUpdateInfo;
    this.descMaintenance = descMaintenance;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.titleMaintenance = titleMaintenance;
  }
}
