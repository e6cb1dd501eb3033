package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting;

/**
 * The two actions on the settings screen: configure and reset.
 */
public enum CombookSettingsAction {
	CONFIGURE,
	RESET;

}
