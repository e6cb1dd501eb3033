/*
 * kotlinx.serialization model in which the "parent_combook" key maps to homeCombook; both fields
 * become null when missing.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.domain.combook.home.HomeCombook
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeCombookResponse(
    @SerialName("parent_combook")
    val homeCombook: HomeCombook? = null,
    val meta: Meta? = null
)
