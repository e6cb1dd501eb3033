/*
 * Rebuilds the pickup settings lists from one combined snapshot: the settings, the pickup detail
 * paired with an editable flag, and the users who can pick up. The single-select adapter gets the
 * users' names as its choices. Both adapters get new lists only while editing is allowed;
 * otherwise null is submitted.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.home.TimePickItem
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookAndSettings
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookRvItemMapper
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PickUpperResolver
import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.UserPickUpperIdWithRelationShip
import java.time.LocalTime

class SettingsItemsCollector(
    private val fragment: PresenceCombookInitialSettingsFragment
) {
    fun collect(
        items: Triple<PresenceCombookAndSettings, Pair<PickUpDetail?, Boolean>, List<UserPickUpperIdWithRelationShip>>
    ) {
        val combookAndSettings = items.first
        val (pickupDetail, isEditable) = items.second
        val users = items.third

        val combookSettings = combookAndSettings.settings

        // Assigned before the lists below are submitted, from the same users list, with each name
        // converted to a String.
        fragment.singleSelectAdapter.selectItems =
            PickUpperResolver.getPickUpperNames(users, fragment.binding!!.root.context).map { it.toString() }.toTypedArray()
        fragment.singleSelectAdapter.submitList(
            if (isEditable) {
                // Rows are enabled by the flexTimeEnabled setting, independent of isEditable.
                PresenceCombookRvItemMapper.createPickUpPersonItems(
                    context = fragment.binding!!.root.context,
                    pickupDetail = pickupDetail,
                    users = users,
                    isEnable = combookSettings.flexTimeEnabled
                )
            } else {
                null
            }
        )
        fragment.firstTimePickAdapter.submitList(
            if (isEditable) {
                // A single time row. pickupTime is null when there is no pickup detail, and the
                // item is also given 18:00 as its defaultTime.
                listOf(
                    TimePickItem(
                        title = fragment.getString(R.string.title_pickup_time),
                        time = pickupDetail?.pickupTime,
                        defaultTime = LocalTime.of(18, 0),
                        isArrow = true,
                        isEditable = true
                    )
                )
            } else {
                null
            }
        )
    }
}
