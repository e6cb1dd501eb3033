package com.sytaria.hiyoko.family.ui.common.imageSlider;

/**
 * Declares an empty interface, used as the cast target for the generated component.
 */
public interface ImageSliderFragmentComponent {
}
