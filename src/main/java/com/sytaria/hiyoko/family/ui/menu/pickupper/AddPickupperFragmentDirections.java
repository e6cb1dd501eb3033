/*
 * Builds navigation directions away from the add-pickupper screen. Its only action is a global
 * move to the launcher activity with no arguments.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper;

public final class AddPickupperFragmentDirections {
    public static final int $stable = 0;
    public static final AddPickupperFragmentDirectionsCompanion Companion = new AddPickupperFragmentDirectionsCompanion();

    public static androidx.navigation.NavDirections actionGlobalLauncherActivity() {
        // ActionOnlyNavDirections carries only the action id, so the resulting directions pass an
        // empty argument bundle.
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_global_launcherActivity);
    }
}
