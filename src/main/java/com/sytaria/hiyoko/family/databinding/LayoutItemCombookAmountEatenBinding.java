/*
 * Wraps an existing ConstraintLayout row with a title, an icon, a divider, two guidelines, four
 * amount images (all, half, one third, two thirds), an eaten text view and a group. bind is the
 * only factory and works on a view the caller already has. It finds the eleven children by id, and
 * the constructor stores them with the root.
 */
package com.sytaria.hiyoko.family.databinding;

import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

public final class LayoutItemCombookAmountEatenBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    /**
     * groupEaten is a ConstraintLayout Group, so changing its visibility changes that of every
     * view it references together.
     */
    @NonNull
    public final Group groupEaten;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineIconEnd;

    /**
     * ivAll, ivHalf, ivOneThird and ivTwoThird are independent fields; nothing here links them or
     * keeps one of them chosen.
     */
    @NonNull
    public final ImageView ivAll;

    @NonNull
    public final ImageView ivHalf;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final ImageView ivOneThird;

    @NonNull
    public final ImageView ivTwoThird;

    @NonNull
    public final TextView tvEaten;

    @NonNull
    public final TextView tvTitle;

    public LayoutItemCombookAmountEatenBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View divider,
        @NonNull Group groupEaten,
        @NonNull Guideline guidelineEnd,
        @NonNull Guideline guidelineIconEnd,
        @NonNull ImageView ivAll,
        @NonNull ImageView ivHalf,
        @NonNull AppCompatImageView ivIcon,
        @NonNull ImageView ivOneThird,
        @NonNull ImageView ivTwoThird,
        @NonNull TextView tvEaten,
        @NonNull TextView tvTitle
    ) {
        this.root = rootView;
        this.divider = divider;
        this.groupEaten = groupEaten;
        this.guidelineEnd = guidelineEnd;
        this.guidelineIconEnd = guidelineIconEnd;
        this.ivAll = ivAll;
        this.ivHalf = ivHalf;
        this.ivIcon = ivIcon;
        this.ivOneThird = ivOneThird;
        this.ivTwoThird = ivTwoThird;
        this.tvEaten = tvEaten;
        this.tvTitle = tvTitle;
    }

  @NonNull
  public static LayoutItemCombookAmountEatenBinding bind(@NonNull View rootView) {
    // rootView must be a ConstraintLayout, or the cast throws ClassCastException. Each child
    // lookup is typed by the generic call to the matching constructor parameter, so a child of
    // another type fails the same way.
    return new LayoutItemCombookAmountEatenBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.divider), ViewBindings.findChildViewById(rootView, R.id.groupEaten), ViewBindings.findChildViewById(rootView, R.id.guidelineEnd), ViewBindings.findChildViewById(rootView, R.id.guidelineIconEnd), ViewBindings.findChildViewById(rootView, R.id.ivAll), ViewBindings.findChildViewById(rootView, R.id.ivHalf), ViewBindings.findChildViewById(rootView, R.id.ivIcon), ViewBindings.findChildViewById(rootView, R.id.ivOneThird), ViewBindings.findChildViewById(rootView, R.id.ivTwoThird), ViewBindings.findChildViewById(rootView, R.id.tvEaten), ViewBindings.findChildViewById(rootView, R.id.tvTitle));
  }
}
