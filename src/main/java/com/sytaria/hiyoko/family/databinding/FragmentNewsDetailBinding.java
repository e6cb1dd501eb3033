/*
 * Keeps references to the views of the news detail layout: title, description and posting-date
 * texts, a card, a divider, a toolbar and a progress indicator. inflate builds
 * R.layout.fragment_news_detail and delegates to bind. bind looks up each id under the
 * CoordinatorLayout root. The constructor stores the results unchanged, and getRoot returns the
 * root.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class FragmentNewsDetailBinding {
    /**
     * Inner CoordinatorLayout found by id; it is a different object from the private rootView.
     */
    @NonNull
    public final CoordinatorLayout container;

    /**
     * Material card holding the article content, bound as one view, so its visibility or style can
     * be changed as a whole.
     */
    @NonNull
    public final MaterialCardView dataContainer;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvNewsDesc;

    @NonNull
    public final TextView tvNewsTitle;

    @NonNull
    public final TextView tvPostedOn;

    /**
     * Private root, reachable only through getRoot after bind casts it from the given view.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    public FragmentNewsDetailBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout container, @NonNull MaterialCardView dataContainer,
            @NonNull View divider, @NonNull ProgressBar progressBar,
            @NonNull MaterialToolbar toolbar, @NonNull TextView tvNewsDesc,
            @NonNull TextView tvNewsTitle, @NonNull TextView tvPostedOn) {
      this.rootView = rootView;
        this.container = container;
        this.dataContainer = dataContainer;
        this.divider = divider;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.tvNewsDesc = tvNewsDesc;
        this.tvNewsTitle = tvNewsTitle;
        this.tvPostedOn = tvPostedOn;
    }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters; the tree is added by
    // hand only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // Every lookup takes its type from its constructor slot; the three TextViews share a type, so
    // reordering them compiles and silently swaps title, description and date.
    return new FragmentNewsDetailBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.dataContainer), ViewBindings.findChildViewById(rootView, R.id.divider), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvNewsDesc), ViewBindings.findChildViewById(rootView, R.id.tvNewsTitle), ViewBindings.findChildViewById(rootView, R.id.tvPostedOn));
  }
}
