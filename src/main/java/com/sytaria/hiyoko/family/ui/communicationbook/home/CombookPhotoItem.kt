/*
 * Holds the selected photos that one adapter row displays.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.SelectedPhoto

data class CombookPhotoItem(
    val photoList: List<SelectedPhoto>,
)
