/*
 * Navigation directions leaving the letter detail screen; the photo gallery action packs its three
 * values into a Bundle and returns it with a fixed action id.
 */
package com.sytaria.hiyoko.family.ui.letter.detail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sytaria.hiyoko.family.R;

public final class LetterDetailFragmentDirections {
    public static final int $stable = 0;

    public static final LetterDetailFragmentDirectionsCompanion Companion = new LetterDetailFragmentDirectionsCompanion();

    /** The graph's global action to the photo gallery, opened at [startIndex] of [urlList]. */
    public static NavDirections actionGlobalPhotoGalleryFragment(int startIndex, boolean isFromParentCombook, String[] urlList) {
        Bundle arguments = new Bundle();
        arguments.putInt("startIndex", startIndex);
        arguments.putBoolean("isFromParentCombook", isFromParentCombook);
        arguments.putStringArray("urlList", urlList);
        // The anonymous class does not override equals, so two calls with equal values give
        // unequal directions.
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_global_photoGalleryFragment;
            }

            @Override
            public Bundle getArguments() {
                // Every call returns this same Bundle, built once when the directions were
                // created.
                return arguments;
            }
        };
    }
}
