package com.sytaria.hiyoko.shared.domain.combook.home.presence

// The day of a combook whose presence combook TogglePresenceUseCase switches for a family.
data class PresenceCombookRequest(val combookId: Long, val date: String?, val familyId: Long)
