/*
 * Wraps an existing view tree whose root is a MaterialCardView, holding a divider and two text
 * views for a punch label and its time. bind is the only factory, and it works on a view the
 * caller already has.
 */
package com.sytaria.hiyoko.family.databinding;

import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public final class LayoutItemAttendancePunchBinding {

    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView tvPunch;

    @NonNull
    public final TextView tvTime;

    public LayoutItemAttendancePunchBinding(
        @NonNull MaterialCardView rootView,
        @NonNull View divider,
        @NonNull TextView tvPunch,
        @NonNull TextView tvTime
    ) {
        this.root = rootView;
        this.divider = divider;
        this.tvPunch = tvPunch;
        this.tvTime = tvTime;
    }

  @NonNull
  public static LayoutItemAttendancePunchBinding bind(@NonNull View rootView) {
    // rootView must be a MaterialCardView, or the cast throws. The three children are found by id
    // beneath it and typed to the constructor's parameters.
    return new LayoutItemAttendancePunchBinding((MaterialCardView) rootView, ViewBindings.findChildViewById(rootView, R.id.divider), ViewBindings.findChildViewById(rootView, R.id.tvPunch), ViewBindings.findChildViewById(rootView, R.id.tvTime));
  }
}
