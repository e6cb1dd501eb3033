/*
 * Device description serialized under the os_version, app_version and platform keys; platform
 * falls back to its default unless passed.
 */
package com.sytaria.hiyoko.shared.data.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FcmTokenRegister(
    @SerialName("os_version")
    val androidOsVersion: String,
    @SerialName("app_version")
    val appVersion: String,
    @SerialName("platform")
    val platform: String = "GCM",
)
