/*
 * Exposes one shared FamilyOrKidSelectionDirectionsCompanion instance as Companion, plus a $stable
 * constant of zero.
 */
package com.sytaria.hiyoko.family.ui.common.familyorkidselection;

public final class FamilyOrKidSelectionDialogFragmentDirections {
    public static final int $stable = 0;

    public static final FamilyOrKidSelectionDirectionsCompanion Companion = new FamilyOrKidSelectionDirectionsCompanion();
}
