package com.sytaria.hiyoko.family.ui.common.familyselection;

/**
 * Declares an empty interface, used as the cast target for the generated component.
 */
public interface FamilySelectionFragmentComponent {
}
