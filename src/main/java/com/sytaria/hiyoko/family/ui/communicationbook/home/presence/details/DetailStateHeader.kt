/*
 * Section header whose nullable isExplicitNone flag allows true, false or unset.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

data class DetailStateHeader(
    val type: DetailHeaderType,
    val isExplicitNone: Boolean?,
) {
    enum class DetailHeaderType {
        Milk, Breastfeed, Toilet,
    }
}
