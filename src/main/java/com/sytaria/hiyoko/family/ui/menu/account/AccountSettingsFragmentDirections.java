package com.sytaria.hiyoko.family.ui.menu.account;

/**
 * Holds no routes; only the stability marker and an empty companion.
 */
public final class AccountSettingsFragmentDirections {
    public static final int $stable = 0;
    public static final AccountSettingsFragmentDirectionsCompanion Companion = new AccountSettingsFragmentDirectionsCompanion();
}
