package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting;

/**
 * Empty class with no fields or methods beyond the default constructor.
 */
public final class PresenceCombookSettingsModule {}
