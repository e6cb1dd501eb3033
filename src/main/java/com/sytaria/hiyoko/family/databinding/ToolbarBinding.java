/*
 * Binds the app's toolbar: bind finds seven child views under a MaterialToolbar and stores them
 * with the toolbar in final fields. Unlike a bare lookup, bind checks each child for null and
 * throws as soon as one is absent. The constructor and getRoot only store and return the
 * references.
 */
package com.sytaria.hiyoko.family.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.MaterialToolbar;
import com.sytaria.hiyoko.family.R;

/**
 * View binding for {@code layout/toolbar}.
 */
public final class ToolbarBinding {
  @NonNull
  public final MaterialToolbar rootView;

  /**
   * A ConstraintLayout Barrier. It positions other views by the edge of the views it references
   * and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A ConstraintLayout Guideline, used only as an invisible anchor for constraints.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView toolbarIcon;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  public ToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull Barrier barrier2,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline,
      @NonNull ImageView ivArrowDown, @NonNull ImageView toolbarIcon,
      @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.ivArrowDown = ivArrowDown;
    this.toolbarIcon = toolbarIcon;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its resource name.
    int id;
    // A labeled block lets every null check leave through one exit to the error code. The label
    // shares the name missingId with a later local variable, which Java allows because labels and
    // variables are separate namespaces.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that was not
      // found. For example, if toolbarIcon is absent, id equals R.id.toolbarIcon when control
      // leaves the block.
      id = R.id.barrier2;
      Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageView ivArrowDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.toolbarIcon;
      ImageView toolbarIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      id = R.id.toolbarSubtitle;
      TextView toolbarSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found. A root that is not a
      // MaterialToolbar throws ClassCastException here rather than the missing-view error.
      return new ToolbarBinding((MaterialToolbar) rootView, barrier2, constraintLayout, guideline,
          ivArrowDown, toolbarIcon, toolbarSubtitle, toolbarTitle);
    }
    // getResourceName gives the full name in the form package:id/toolbarIcon, which makes the
    // message name the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the success path returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }
}
