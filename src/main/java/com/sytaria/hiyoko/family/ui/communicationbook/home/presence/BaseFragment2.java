/*
 * An empty class whose instance serves as the Companion of
 * ChangePickupConfirmationDialogFragmentDirections.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

public final class BaseFragment2 {
}
