/*
 * Navigation directions for the presence combook screen. They consist of a shared Companion of
 * PresenceCombookFragmentModule and a global action back to the launcher.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

public final class PresenceCombookFragmentDirections {
    public static final int $stable = 0;

    public static final PresenceCombookFragmentModule Companion = new PresenceCombookFragmentModule();

    /** Back to the launcher (after logout). */
    public static androidx.navigation.NavDirections actionGlobalLauncherActivity() {
        // Delegates to the communication book's own launcher action, so both screens resolve to
        // the same destination.
        return com.sytaria.hiyoko.family.ui.communicationbook.CommBookFragmentDirections.actionToLauncher();
    }
}
