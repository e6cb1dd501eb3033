/*
 * Holds per-school feature flags read with kotlinx.serialization. photo_downloadable defaults to
 * false when the key is missing, and the transient schoolId is never read from JSON, so it stays
 * -1 unless set in code.
 */
package com.sytaria.hiyoko.shared.domain.school

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class SchoolFeatureSettings(
    @Transient val schoolId: Long = -1L,
    @SerialName("photo_downloadable")
    val photoDownloadable: Boolean = false,
)
