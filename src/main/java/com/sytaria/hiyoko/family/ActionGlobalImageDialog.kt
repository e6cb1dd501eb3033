package com.sytaria.hiyoko.family

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

/** The global action that opens the image slider at [startIndex] over [urlList]. */
data class ActionGlobalImageDialog(
    val startIndex: Int = 0,
    val isFromParentCombook: Boolean = false,
    val urlList: Array<String>,
) : NavDirections {
    override val actionId: Int = R.id.action_global_imageSliderFragment

    override val arguments: Bundle
        get() = bundleOf("startIndex" to startIndex, "isFromParentCombook" to isFromParentCombook, "urlList" to urlList)
}
