/*
 * Declares an empty interface; PickupperDetailHiltFragment casts its injected factory to this
 * type.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail;

public interface PickupperDetailViewModelFactory {
}
