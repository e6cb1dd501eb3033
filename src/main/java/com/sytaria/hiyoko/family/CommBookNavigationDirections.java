/*
 * Exposes one shared LauncherNavigationActions instance through the static Companion field.
 */
package com.sytaria.hiyoko.family;

public final class CommBookNavigationDirections {

    public static final int $stable = 0;
    public static final LauncherNavigationActions Companion = new LauncherNavigationActions();
}
