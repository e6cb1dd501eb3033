/*
 * Wraps the family list decoded from the JSON key "families"; the empty companion allows companion
 * extensions.
 */
package com.sytaria.hiyoko.shared.data.family

import com.sytaria.hiyoko.shared.domain.family.Family
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FamilyResponse(
    @SerialName("families")
    val familyList: List<Family>
) {
    companion object
}
