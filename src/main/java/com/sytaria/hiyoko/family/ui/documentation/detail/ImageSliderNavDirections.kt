/*
 * Describes the navigation action from documentation detail to the image slider, carrying a URL
 * array, a start index and a flag. `arguments` packs the three values into a `Bundle` under string
 * keys. `equals` and `hashCode` let instances be compared by value for the scalar fields.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R
import java.util.Arrays

class ImageSliderNavDirections(
    public val startIndex: Int,
    public val isFromParentCombook: Boolean,
    public val urlList: Array<String>,
) : NavDirections {
    public override val actionId: Int = R.id.action_documentationDetailFragment_to_imageSliderFragment

    /**
     * A new `Bundle` is built each time this property is read; the array is put in as is.
     */
    public override val arguments: Bundle
        get() {
            val result: Bundle = Bundle()
            result.putStringArray("urlList", this.urlList)
            result.putInt("startIndex", this.startIndex)
            result.putBoolean("isFromParentCombook", this.isFromParentCombook)
            return result
        }

    override fun toString(): String =
        "ActionDocumentationDetailFragmentToImageSliderFragment(urlList=" + Arrays.toString(urlList) +
            ", startIndex=" + startIndex + ", isFromParentCombook=" + isFromParentCombook + ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageSliderNavDirections) {
            return false
        }
        // The array is compared by reference
        if (urlList != other.urlList) {
            return false
        }
        if (startIndex != other.startIndex) {
            return false
        }
        return isFromParentCombook == other.isFromParentCombook
    }

    override fun hashCode(): Int {
        // For an empty array, `Arrays.hashCode` gives 1; with start index 0 and `false`, the
        // result is 1*31+0 = 31, then 31*31+0 = 961.
        var result = Arrays.hashCode(urlList)
        result = result * 31 + startIndex
        result = result * 31 + if (isFromParentCombook) 1 else 0
        return result
    }
}
