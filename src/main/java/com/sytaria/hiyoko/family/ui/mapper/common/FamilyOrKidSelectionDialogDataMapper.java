/*
 * Holds one shared instance, created when the class loads, reachable through the static INSTANCE
 * field.
 */
package com.sytaria.hiyoko.family.ui.mapper.common;

public final class FamilyOrKidSelectionDialogDataMapper {
    public static final FamilyOrKidSelectionDialogDataMapper INSTANCE = new FamilyOrKidSelectionDialogDataMapper();
}
