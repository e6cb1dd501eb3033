/*
 * Maps a school's settings JSON onto two feature switches. None of the four fields has a default,
 * so decoding fails if any key is missing.
 */
package com.sytaria.hiyoko.shared.domain.school

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SchoolSettings(
    @SerialName("id")
    val settingsId: Long,
    @SerialName("organization_id")
    val schoolId: Long,
    @SerialName("enable_onetime_password")
    val isOneTimePasswordEnabled: Boolean,
    @SerialName("enable_fix_missing_record_from_toc_app")
    val isFixMissingRecordEnabled: Boolean,
)
