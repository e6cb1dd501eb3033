/*
 * Empty interface. HiltParentDetailFragment casts its component to this type before reading
 * providers.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.detail;

public interface ParentDetailFragmentComponent {
}
