package com.sytaria.hiyoko.family.ui.common.kidselection;

/**
 * Declares an empty interface; its instances are injected into kid selection screens.
 */
public interface KidSelectionViewModelFactory {
    
}
