/*
 * Empty final class with no members, used as the Directions companion.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper;

public final class DeletePickupperConfirmationDialogFragmentDirectionsCompanion {
}
