/*
 * Passes the given pickup list to refreshEvents subscribers by emitting it.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.vo.combook.PickUpDetail

internal suspend fun PickupDetailViewModel.saveList(
    data: List<PickUpDetail>
) {
        refreshEvents.emit(data)

}
