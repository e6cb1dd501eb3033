/*
 * Supplies, when invoked, the view model factory built from the fragment's injected factory and
 * its URL list and start index arguments.
 */
package com.sytaria.hiyoko.family.ui.common.imageSlider

import androidx.lifecycle.ViewModelProvider

internal class ImageSliderViewModelCreator(
    private val fragment: ImageSliderFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ImageSliderViewModel.provideFactory(
            fragment.viewModelFactory,
            fragment.args.urlList,
            fragment.args.startIndex
        )
    }
}
