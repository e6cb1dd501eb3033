package com.sytaria.hiyoko.shared.domain.combook.home.presence

/**
 * Asks for the save-initial-value dialog flag to be cleared; it carries nothing.
 */
class PresenceRefreshRequest
