package com.sytaria.hiyoko.family.ui.menu.pickupper.list;

/**
 * Dagger Hilt EntryPoint.
 */
public interface PickupperListEntryPoint {
}
