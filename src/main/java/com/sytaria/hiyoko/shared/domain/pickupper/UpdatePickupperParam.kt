/*
 * Carries a family id, the pickupper's id and its update request.
 */
package com.sytaria.hiyoko.shared.domain.pickupper

import com.sytaria.hiyoko.shared.data.combook.home.UpdatePickUpperRequest

data class UpdatePickupperParam(
    val familyId: Long,
    val id: Long,
    val pickupper: UpdatePickUpperRequest,
)
