package com.sytaria.hiyoko.family.ui.common.kidselection.dialogfragment;

/**
 * Declares no members; it is only the type of Companion.
 */
public final class KidSelectionDialogDirectionsCompanion {
}
