/*
 * Paging metadata decoded from JSON, where the has_more key maps to hasMore.
 */
package com.sytaria.hiyoko.shared.data.timeline

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Meta(@SerialName("has_more") val hasMore: Boolean)
