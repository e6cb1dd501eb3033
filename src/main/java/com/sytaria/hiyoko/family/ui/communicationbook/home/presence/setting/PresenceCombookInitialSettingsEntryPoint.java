package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting;

/**
 * Declares no methods; the settings fragment injector casts its Hilt component to it.
 */
public interface PresenceCombookInitialSettingsEntryPoint {
}
