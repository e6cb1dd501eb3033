/*
 * Declares no navigation actions; it only holds one shared companion instance.
 */
package com.sytaria.hiyoko.family.ui.launcher;

public final class LauncherActivityDirections {
    public static final int $stable = 0;

    public static final LauncherActivityDirectionsCompanion Companion = new LauncherActivityDirectionsCompanion();
}
