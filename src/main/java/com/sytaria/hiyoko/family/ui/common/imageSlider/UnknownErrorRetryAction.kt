/*
 * Retry action for the unknown-error message; reruns downloadImage on the fragment.
 */
package com.sytaria.hiyoko.family.ui.common.imageSlider

internal fun ImageSliderFragment.UnknownErrorRetryAction(): () -> Unit = { downloadImage() }
