package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

/** Error and changed flags of the loaded presence details, read by the detail sections' states. */
data class PresenceInitialDetailState(
    val hasError: Boolean = false,
    val isTemperatureChanged: Boolean = false,
    val hasSleepError: Boolean = false,
    val isSleepChanged: Boolean = false,
)
