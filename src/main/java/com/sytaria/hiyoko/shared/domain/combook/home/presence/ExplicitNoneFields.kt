/*
 * Serializable flags for one presence combook that say whether milk, breastfeed and toilet were
 * explicitly marked as none. Each flag is nullable, so null stays distinct from false.
 */
package com.sytaria.hiyoko.shared.domain.combook.home.presence

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExplicitNoneFields(
    @SerialName("presence_combook_id")
    val explicitNoneFieldPresenceCombookId: Long,
    @SerialName("is_explicit_none_milk")
    val isExplicitNoneMilk: Boolean?,
    @SerialName("is_explicit_none_breastfeed")
    val isExplicitNoneBreastfeed: Boolean?,
    @SerialName("is_explicit_none_toilet")
    val isExplicitNoneToilet: Boolean?
) {
    companion object
}
