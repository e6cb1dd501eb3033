/*
 * Pairs a family id with a CreatePickUpperRequest in one parameter object.
 */
package com.sytaria.hiyoko.shared.domain.pickupper

import com.sytaria.hiyoko.shared.data.combook.home.CreatePickUpperRequest

data class CreatePickupperParam(
    val familyId: Long,
    val pickupper: CreatePickUpperRequest,
)
