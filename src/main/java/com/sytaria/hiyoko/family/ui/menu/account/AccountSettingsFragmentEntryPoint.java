/*
 * Empty interface that the account settings fragment base casts its component to.
 */
package com.sytaria.hiyoko.family.ui.menu.account;

public interface AccountSettingsFragmentEntryPoint {
}
