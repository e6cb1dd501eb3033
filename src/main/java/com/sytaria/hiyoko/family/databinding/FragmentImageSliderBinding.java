/*
 * Holds the image slider's views for its fragment. inflate creates fragment_image_slider and
 * passes the root to bind, which casts it to CoordinatorLayout and finds the toolbar, the counter
 * text and the view pager by id. The constructor only stores them.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.sytaria.hiyoko.family.R;

/**
 * Holds the image slider screen: the pager of images under a toolbar with the page counter.
 */
public final class FragmentImageSliderBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvImageCounterTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentImageSliderBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvImageCounterTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    // container is the root itself, so the container field and getRoot return the same view.
    this.container = rootView;
    this.toolbar = toolbar;
    this.tvImageCounterTitle = tvImageCounterTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent gives layout params only. Attaching happens next and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageSliderBinding bind(@NonNull View rootView) {
    // A root of any other type makes the CoordinatorLayout cast throw, and the three children are
    // looked up beneath the root in the constructor's order.
    return new FragmentImageSliderBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.toolbar),
        ViewBindings.findChildViewById(rootView, R.id.tvImageCounterTitle), ViewBindings.findChildViewById(rootView, R.id.viewPager));
  }
}
