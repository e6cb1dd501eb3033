/*
 * Groups presence, school and home combook ids with pickup details.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

data class PresenceParams(
    val presenceCombookId: Long,
    val schoolId: Long,
    val homeCombookId: Long,
    val pickupDetails: PickUpDetail,
)
