/*
 * Empty interface; FamilyOrKidSelectionFragmentHiltBase casts the generatedComponent() result to
 * it during injectFragment.
 */
package com.sytaria.hiyoko.family.ui.common.familyorkidselection;

public interface FamilyOrKidSelectionFragmentComponent {
}
