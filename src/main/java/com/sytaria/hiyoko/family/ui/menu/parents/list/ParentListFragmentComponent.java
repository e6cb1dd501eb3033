/*
 * Empty interface. HiltAddPickupperFragment casts its component to this type.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list;

public interface ParentListFragmentComponent {
}
