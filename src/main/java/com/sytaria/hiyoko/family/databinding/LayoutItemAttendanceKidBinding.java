/*
 * Wraps an existing view whose root is a ConstraintLayout, keeping its kid-name and school-name
 * text views. There is no inflate, so callers supply a tree already built.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutItemAttendanceKidBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvKidName;

    @NonNull
    public final TextView tvSchoolName;

    public LayoutItemAttendanceKidBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView tvKidName,
        @NonNull TextView tvSchoolName
    ) {
        this.root = rootView;
        this.tvKidName = tvKidName;
        this.tvSchoolName = tvSchoolName;
    }

  @NonNull
  public static LayoutItemAttendanceKidBinding bind(@NonNull View rootView) {
    // The root cast throws ClassCastException unless rootView is a ConstraintLayout; both text
    // views are looked up by id beneath it.
    return new LayoutItemAttendanceKidBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.tvKidName), ViewBindings.findChildViewById(rootView, R.id.tvSchoolName));
  }
}
