package com.sytaria.hiyoko.family;

public final class LauncherNavigationDirections {
    /**
     * Returns a new action on each call. It points at the global action id for the launcher
     * activity and carries no arguments.
     */
    public static androidx.navigation.a launcherNavigation() {
        return new androidx.navigation.a(R$id.action_global_launcherActivity);
    }
}
