/*
 * Declares no navigation actions, only $stable and a Companion instance.
 */
package com.sytaria.hiyoko.family.ui.menu.account;

public final class LogoutConfirmationDialogFragmentDirections {
    public static final int $stable = 0;
    public static final LogoutConfirmationDialogFragmentDirectionsCompanion Companion = new LogoutConfirmationDialogFragmentDirectionsCompanion();
}
