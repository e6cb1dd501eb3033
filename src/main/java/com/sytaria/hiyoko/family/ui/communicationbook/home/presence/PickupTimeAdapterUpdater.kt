/*
 * Chooses from the combined pickup state which of two single-row lists shows the pickup time: the
 * early-pickup one or the regular one. Each adapter gets one Item formatted with the HHmm resource
 * pattern, or null, which clears it. Either row needs an empty message of NONE.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.DividerType
import com.sytaria.hiyoko.family.ui.communicationbook.Item
import com.sytaria.hiyoko.family.ui.communicationbook.home.EmptyMessage
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import java.time.format.DateTimeFormatter

internal fun SubmittedPresenceCombookFragment.updatePickupTimeAdapters(
    triple: Triple<Pair<PickUpDetail?, Boolean>, PresenceCombookAndSettings, EmptyMessage>
) {
    val (detail, isSaved) = triple.first
    val settings = triple.second.settings
    val combook = triple.second.presenceCombook
    val emptyMessage = triple.third
    // A null detail gives a null time, which hides both rows.
    val pickupTime = detail?.pickupTime

    //  早お迎え時のお迎え時間の表示切り替え
    earlyPickupTimeAdapter.submitList(
        if (emptyMessage == EmptyMessage.NONE) {
            val context = binding.root.context
            // earlyPickup must be exactly true, so null hides this row; unlike the regular row,
            // the detail need not be saved.
            if (settings.flexTimeEnabled
                && combook.earlyPickup == true
                && pickupTime != null) {
                listOf(
                    Item(
                        title = context.getString(com.sytaria.hiyoko.family.R.string.title_pickup_time),
                        description = pickupTime.format(
                            DateTimeFormatter.ofPattern(
                                context.getString(
                                    com.sytaria.hiyoko.family.R.string.time_format_HHmm
                                )
                            )
                        ),
                        dividerType = DividerType.LONG
                    )
                )
            } else null
        } else null
    )

    // 保存済みで早お迎えでない場合のお迎え時間の表示切り替え
    pickupTimeAdapter.submitList(
        if (
            isSaved
            && combook.earlyPickup == false
            && emptyMessage == EmptyMessage.NONE
            && pickupTime != null) {
            // Needs earlyPickup exactly false, so the two rows never show together, and a null
            // earlyPickup shows neither.
            listOf(
                Item(
                    title = getString(com.sytaria.hiyoko.family.R.string.title_pickup_time),
                    description = pickupTime.format(
                        DateTimeFormatter.ofPattern(
                            getString(
                                com.sytaria.hiyoko.family.R.string.time_format_HHmm
                            )
                        )
                    ),
                    dividerType = DividerType.LONG
                )
            )
        } else null
    )

}
