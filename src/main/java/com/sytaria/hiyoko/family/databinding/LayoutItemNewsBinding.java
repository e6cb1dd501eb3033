/*
 * Holds the views of a news card: an inner card plus title, description and posted-on text. Only
 * bind is provided, so the caller inflates the layout and passes its root.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public final class LayoutItemNewsBinding {

    @NonNull
    public final MaterialCardView rootView;
    /**
     * An inner MaterialCardView found by id under the root card; callers address it separately
     * from rootView.
     */
    @NonNull
    public final MaterialCardView newsPagedItem;
    @NonNull
    public final TextView tvNewsDesc;
    @NonNull
    public final TextView tvNewsTitle;
    @NonNull
    public final TextView tvPostedOn;

    public LayoutItemNewsBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView newsPagedItem, @NonNull TextView tvNewsDesc, @NonNull TextView tvNewsTitle, @NonNull TextView tvPostedOn) {
        this.rootView = rootView;
        this.newsPagedItem = newsPagedItem;
        this.tvNewsDesc = tvNewsDesc;
        this.tvNewsTitle = tvNewsTitle;
        this.tvPostedOn = tvPostedOn;
    }

  @NonNull
  public static LayoutItemNewsBinding bind(@NonNull View rootView) {
    // Lookups follow constructor order: inner card, description, title, posted-on. A root that is
    // not a MaterialCardView throws ClassCastException.
    return new LayoutItemNewsBinding((MaterialCardView) rootView, ViewBindings.findChildViewById(rootView, R.id.newsPagedItem), ViewBindings.findChildViewById(rootView, R.id.tvNewsDesc), ViewBindings.findChildViewById(rootView, R.id.tvNewsTitle), ViewBindings.findChildViewById(rootView, R.id.tvPostedOn));
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
