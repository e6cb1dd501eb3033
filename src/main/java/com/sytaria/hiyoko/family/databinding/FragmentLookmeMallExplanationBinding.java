/*
 * Keeps references to the four views of the mall explanation layout under a ConstraintLayout root.
 * inflate builds R.layout.fragment_lookme_mall_explanation and passes it to bind. bind looks up
 * each id under that root and stores the results through the constructor; getRoot returns the root
 * for attaching.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentLookmeMallExplanationBinding {
    @NonNull
    public final Button btnOpenMall;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvMallExplanation;

    /**
     * Private and exposed only by getRoot; bind obtains it by casting the view it receives, so any
     * other root class throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    public FragmentLookmeMallExplanationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnOpenMall, @NonNull ImageView ivPhoto,
            @NonNull MaterialToolbar toolbar, @NonNull TextView tvMallExplanation) {
      this.rootView = rootView;
        this.btnOpenMall = btnOpenMall;
        this.ivPhoto = ivPhoto;
        this.toolbar = toolbar;
        this.tvMallExplanation = tvMallExplanation;
    }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookmeMallExplanationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly, so parent only provides layout parameters; the tree is
    // added to parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lookme_mall_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookmeMallExplanationBinding bind(@NonNull View rootView) {
    // Result types are inferred per constructor slot, so a wrong widget class in the layout fails
    // here, and a missing id leaves its field null.
    return new FragmentLookmeMallExplanationBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.btnOpenMall), ViewBindings.findChildViewById(rootView, R.id.ivPhoto), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvMallExplanation));
  }
}
