/*
 * Offers static factories for the two argument-free navigation actions out of
 * PickupperDetailFragment: one to the delete confirmation dialog, and one global action to the
 * launcher activity. Each call builds a new ActionOnlyNavDirections that holds only an action
 * resource id.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail;

/**
 * PickupperDetailFragment のナビゲーション方向。
 * Companion のみを保持する。
 */
public final class PickupperDetailFragmentDirections {

    public static final int $stable = 0;

    public static final PickupperDetailDirectionsCompanion Companion = new PickupperDetailDirectionsCompanion();

    public static androidx.navigation.NavDirections actionToDeletePickupperDialogFragment() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_pickupperDetailFragment_to_deletePickupperConfirmationDialogFragment);
    }

    public static androidx.navigation.NavDirections actionGlobalLauncherActivity() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_global_launcherActivity);
    }

}
