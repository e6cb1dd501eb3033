/*
 * Declares an empty interface, used as the cast target for the generated component.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection.fragment;

public interface KidSelectionFragmentComponent {
}
