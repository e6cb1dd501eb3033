/*
 * Empty marker interface. HiltAddPickupperFragment casts its component to it during injection.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper;

public interface AddPickupperFragmentComponent {
}
