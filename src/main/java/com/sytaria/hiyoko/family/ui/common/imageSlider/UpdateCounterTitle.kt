/*
 * Writes the one-based counter, so index 2 of 5 URLs shows "3/5"; a null index changes nothing.
 */
package com.sytaria.hiyoko.family.ui.common.imageSlider

suspend fun updateCounterTitle(fragment: ImageSliderFragment, it: Int?){
    if (it != null) {
        with(fragment) {
            binding!!.tvImageCounterTitle.text = "${it+1}/${getViewModel().urlList.size}"
        }
    }
}
