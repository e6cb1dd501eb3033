/*
 * Holds the views of the maintenance layout under a ConstraintLayout root: an update-info button,
 * title and description texts, an image and a progress bar. The root field is public and is also
 * returned by getRoot. Construction runs from inflate to bind to the constructor, and bind can be
 * called alone on an already inflated tree.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityMaintenanceBinding {
  public final ConstraintLayout rootView;

  public final Button btnUpdateInfo;

  public final TextView descMaintenance;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final TextView titleMaintenance;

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

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach here. With attachToParent true and a null parent, the
    // addView call below throws.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // Each findChildViewById result is cast to the matching constructor parameter type through
    // generic inference, so a view of another class under one of these ids fails here with
    // ClassCastException. A missing id gives null instead.
    return new ActivityMaintenanceBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnUpdateInfo), ViewBindings.findChildViewById(rootView, R.id.descMaintenance), ViewBindings.findChildViewById(rootView, R.id.imageView), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.titleMaintenance));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
