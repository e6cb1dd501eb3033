package com.sytaria.hiyoko.family.ui.common.familyselection;

/**
 * Declares an empty interface; its instances are injected into the selection dialog.
 */
public interface FamilySelectionViewModelFactory {
    
}
