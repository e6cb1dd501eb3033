/*
 * Offers a factory method building the navigation action to the presence combook settings from
 * three ids.
 */
package com.sytaria.hiyoko.family.ui.common.kidselection.fragment;

public final class KidSelectionFragmentDirections {
    
    public static final int $stable = 0;
    
    public static final KidSelectionFragmentDirectionsCompanion Companion = new KidSelectionFragmentDirectionsCompanion();

    /**
     * Passes the ids through unchanged; the returned directions carry them as navigation
     * arguments.
     */
    public static androidx.navigation.NavDirections actionKidSelectionToPresenceCombookSetting(long familyId, long schoolId, long kidId) {
        return new KidSelectionToPresenceCombookSettingsDirections(familyId, schoolId, kidId);
    }
}
