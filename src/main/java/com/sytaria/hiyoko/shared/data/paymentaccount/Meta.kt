/*
 * Page position from JSON; current_page and total_pages may be null, so callers must handle absent
 * counts.
 */
package com.sytaria.hiyoko.shared.data.paymentaccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Meta(
    @SerialName("current_page")
    internal val currentPage: Int?,
    @SerialName("total_pages")
    internal val totalPages: Int?
)
