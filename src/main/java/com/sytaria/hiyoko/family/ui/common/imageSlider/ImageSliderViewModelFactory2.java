package com.sytaria.hiyoko.family.ui.common.imageSlider;

/**
 * Declares a factory building an ImageSliderViewModel from a string array and index.
 */
public interface ImageSliderViewModelFactory2 {
    ImageSliderViewModel create(String[] urlArray, int initialIndex);
}
