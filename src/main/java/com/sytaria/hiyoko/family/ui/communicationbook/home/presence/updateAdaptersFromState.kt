/*
 * Turns one combined state into the lists of three adapters: an early-pickup time row, the pick-up
 * person rows and a pick-up time row. Each adapter gets null, which clears it, when its rows
 * should be hidden, and otherwise a one-item or mapped list. The early-pickup row depends on the
 * flex-time settings and the combook's earlyPickup flag, while the other two follow the isChecked
 * flag of the detail pair.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.home.TimePickItem
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import com.sytaria.hiyoko.shared.data.user.wrapInList
import java.time.LocalTime

internal fun PresenceCombookFragment.updateAdaptersFromState(
    state: Triple<Pair<PickUpDetail?, Boolean>, PresenceCombookAndSettings, List<Any>>,
) {
    val (detailAndFlag, combookAndSettings, items) = state
    val (pickUpDetail, isChecked) = detailAndFlag
    val (presenceCombook, settings) = combookAndSettings

    // Shown only when flexTimeEnabled is on and earlyPickup is exactly true, so a null earlyPickup
    // hides it.
    earlyPickupTimeAdapter.submitList(
        if (!settings.flexTimeEnabled || presenceCombook.earlyPickup != true) {
            null
        } else {
            binding.root.context.getString(R.string.title_early_pickup_time)
                .let { title ->
                    TimePickItem(
                        label = title,
                        time = pickUpDetail?.pickupTime,
                        firstTime = LocalTime.of(15, 0),
                        isPickUpSetting = true,
                        required = settings.flexTimeRequired,
                    )
                }
                .wrapInList()
        },
    )

    pickupperAdapter.labels = createPickUpperNames(items, binding.root.context)
    pickupperAdapter.submitList(
        if (!isChecked) {
            null
        } else {
            PresenceCombookRvItemMapper.createPickUpPersonItems(
                binding.root.context,
                detail = pickUpDetail,
                linkedUsers = items,
                required = settings.pickupDetailRequired,
            )
        },
    )

    // Both this row and the early row read pickUpDetail.pickupTime; isPickUpTime is true only when
    // earlyPickup is exactly false.
    pickupTimeAdapter.submitList(
        if (!isChecked) {
            null
        } else {
            getString(R.string.title_pickup_time)
                .let { title ->
                    TimePickItem(
                        label = title,
                        time = pickUpDetail?.pickupTime,
                        firstTime = LocalTime.of(18, 0),
                        isPickUpSetting = true,
                        isPickUpTime = presenceCombook.earlyPickup == false,
                        required = settings.pickupDetailRequired,
                    )
                }
                .wrapInList()
        },
    )
}
