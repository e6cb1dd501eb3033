/*
 * Holds the image slider's navigation arguments and rebuilds them from a Bundle; toString and
 * hashCode go by the URL array's contents rather than its identity, so args with equal URL lists
 * print and hash alike.
 */
package com.sytaria.hiyoko.family.ui.common.imageSlider

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImageSliderFragmentArgs(
    val startIndex: Int,
    val isFromParentCombook: Boolean,
    val urlList: Array<String>
) : NavArgs{
    override fun toString(): String =
        "ImageSliderFragmentArgs(urlList=${urlList.contentToString()}, startIndex=$startIndex, isFromParentCombook=$isFromParentCombook)"

    /**
     * Example: with startIndex 2 and the flag true this is (urlList.contentHashCode() × 31 + 2) ×
     * 31 + 1.
     */
    override fun hashCode(): Int =
        (urlList.contentHashCode() * 31 + startIndex) * 31 + (if (isFromParentCombook) 1 else 0)

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageSliderFragmentArgs {
            bundle.classLoader = ImageSliderFragmentArgs::class.java.classLoader

            val startIndex: Int = if (bundle.containsKey("startIndex")) bundle.getInt("startIndex") else 0
            val isFromParentCombook: Boolean = if (bundle.containsKey("isFromParentCombook")) bundle.getBoolean("isFromParentCombook") else false

            // startIndex and the flag fall back to 0 and false, but urlList has no default: a
            // missing key or a null array throws IllegalArgumentException.
            if(!bundle.containsKey("urlList")){
                throw IllegalArgumentException("Required argument \"urlList\" is missing and does not have an android:defaultValue")
            }
            val urlList = bundle.getStringArray("urlList") ?: throw IllegalArgumentException("Argument \"urlList\" is marked as non-null but was passed a null value.")

            return ImageSliderFragmentArgs(startIndex, isFromParentCombook, urlList)
        }
    }

}
