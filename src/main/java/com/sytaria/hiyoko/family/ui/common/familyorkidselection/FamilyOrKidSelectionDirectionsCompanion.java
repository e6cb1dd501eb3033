/*
 * Empty final class; FamilyOrKidSelectionDialogFragmentDirections keeps one shared instance of it
 * as Companion.
 */
package com.sytaria.hiyoko.family.ui.common.familyorkidselection;

public final class FamilyOrKidSelectionDirectionsCompanion {
}
