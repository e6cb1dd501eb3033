package com.sytaria.hiyoko.family.ui.common.kidselection.dialogfragment;

/**
 * Declares no members, so it carries no options on its own.
 */
public final class KidSelectionDialogOptions {
}
