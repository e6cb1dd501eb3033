/*
 * Empty class held once as LogoutConfirmationDialogFragmentDirections.Companion.
 */
package com.sytaria.hiyoko.family.ui.menu.account;

public final class LogoutConfirmationDialogFragmentDirectionsCompanion {
}
