package com.sytaria.hiyoko.family.ui.menu.pickupper.list;

/**
 * PickupperListFragment のナビゲーション方向。
 * Companion のみを保持する。
 */
public final class PickupperListFragmentDirections {

    /**
     * Zero here means no mutable state is held by this class.
     */
    public static final int $stable = 0;

    /**
     * Single shared instance, created once when the class is first loaded.
     */
    public static final PickupperListDirectionsCompanion Companion = new PickupperListDirectionsCompanion();

    /** The toolbar's way back to the menu. */
    public static androidx.navigation.NavDirections actionPickupperListFragmentToMenuFragment() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_to_menuFragment);
    }

    /** The add button's action: it opens the screen that adds a pick-up person. */
    public static androidx.navigation.NavDirections actionNavigationMenuPickupperListToPickupperDetailFragment() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_pickupperListFragment_to_addPickupperFragment);
    }

}
