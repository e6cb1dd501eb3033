/*
 * Receives a Boolean activity result and calls the static ImageSliderFragment.onPermissionGranted
 * with the stored fragment only when the result is true. A false result does nothing.
 */
package com.sytaria.hiyoko.family.ui.common.imageSlider;

import androidx.activity.result.ActivityResultCallback;

/** Continues in the fragment only when the activity result is true. */
public final class ImageSliderResultListener implements ActivityResultCallback<Boolean> {
    
    public final ImageSliderFragment fragment;
    
    public ImageSliderResultListener(ImageSliderFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onActivityResult(Boolean result) {
        if (result) {
            ImageSliderFragment.onPermissionGranted(fragment);
        }
    }
}
