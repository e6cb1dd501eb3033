/*
 * Wraps a JSON "settings" array of banner detail objects; a missing array gives an empty list.
 */
package com.sytaria.hiyoko.shared.domain.taikenpark

import kotlinx.serialization.Serializable

@Serializable
data class BannerSettingsList(val settings: List<BannerSettingsDetails> = emptyList())
