package com.sytaria.hiyoko.family.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views of the mall explanation screen: a toolbar, a photo, the explanation text and the
 * button that opens the mall.
 */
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
     * The root view is accepted but not stored, so only the four child views are reachable from
     * this object.
     */
    public FragmentLookmeMallExplanationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnOpenMall, @NonNull ImageView ivPhoto,
            @NonNull MaterialToolbar toolbar, @NonNull TextView tvMallExplanation) {
        this.btnOpenMall = btnOpenMall;
        this.ivPhoto = ivPhoto;
        this.toolbar = toolbar;
        this.tvMallExplanation = tvMallExplanation;
    }

}
