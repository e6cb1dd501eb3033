/*
 * Applies values from the slider view model's flows to the fragment: mode 0 shows each value as a
 * snackbar message list, and any other mode refreshes the activity's options menu.
 */
package com.sytaria.hiyoko.family.ui.common.imageSlider

import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlinx.coroutines.flow.FlowCollector

class ImageSliderCollector(
    val fragment: ImageSliderFragment,
    val mode: Int
) : FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Messages to show
            0 -> with(fragment){
                // A value that is not a List throws ClassCastException here.
                val it = value as List<*>
                showSnackbar(
                    context as ViewComponentManager.FragmentContextWrapper,
                    binding!!.root,
                    it
                )
            }
            // Menu state changed
            else -> {
                value as Boolean
                fragment.requireActivity().invalidateOptionsMenu()
            }
        }
    }
}
