/*
 * Retry action for the illegal URL message; reruns downloadImage on the fragment.
 */
package com.sytaria.hiyoko.family.ui.common.imageSlider

internal fun ImageSliderFragment.IllegalUrlRetryAction(): () -> Unit = { downloadImage() }
