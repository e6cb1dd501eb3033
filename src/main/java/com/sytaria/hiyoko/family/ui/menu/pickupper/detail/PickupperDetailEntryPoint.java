package com.sytaria.hiyoko.family.ui.menu.pickupper.detail;

/**
 * Dagger Hilt EntryPoint.
 */
public interface PickupperDetailEntryPoint {
}
