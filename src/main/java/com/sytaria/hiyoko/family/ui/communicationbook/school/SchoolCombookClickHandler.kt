/*
 * Click callback for the school combook screen whose behavior is chosen by kind. When kind is 0,
 * the argument is a photo index and opens the image dialog with the current photo URLs. Any other
 * kind treats the argument as epoch milliseconds and selects that date.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import com.sytaria.hiyoko.family.ext.navigateSafely
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ActionGlobalImageDialog
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

internal class SchoolCombookClickHandler(
    private val fragment: SchoolCombookFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // For kind 0 the value must be a Number; it is passed to the dialog unchanged as
                // the starting position.
                val index = (value as Number).toInt()
                val pick = with(SchoolCombookRvItemMapper) {
                    fragment.schoolCombookViewModel.mealMemoAndPhotos.value.pickPhotoFiles()
                }
                // If no photo files are picked, urls is null and nothing is opened.
                val urls = pick?.map { it.downloadUrl }?.toTypedArray()
                if (urls != null) {
                    // Opens the photo gallery at the tapped photo
                    fragment.findNavController().navigateSafely(ActionGlobalImageDialog(index, false, urls))
                }
            }
            else -> {
                // A null time does nothing, so neither the date change nor the analytics event
                // happens.
                val time = value as Long?
                if (time != null) {
                    // The conversion uses UTC, so 86_400_000 ms becomes 00:00 exactly one day
                    // after the epoch, whatever the device zone.
                    val date =
                        LocalDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.of("UTC"))
                    fragment.schoolCombookViewModel.setSelectedDate(date)
                    fragment.analyticsTracker.value.logEvent("nursery_selectcalender", emptyMap())
                }
            }
        }
    }
}
