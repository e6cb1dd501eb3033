/*
 * Declares no navigation actions. It holds only a stability constant and a companion instance with
 * no members.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper;

public final class DeletePickupperConfirmationDialogFragmentDirections {
    public static final int $stable = 0;
    public static final DeletePickupperConfirmationDialogFragmentDirectionsCompanion Companion = new DeletePickupperConfirmationDialogFragmentDirectionsCompanion();
}
