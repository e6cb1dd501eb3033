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

}
