/*
 * Empty class; LauncherActivityDirections keeps one shared static instance of it.
 */
package com.sytaria.hiyoko.family.ui.launcher;

public final class LauncherActivityDirectionsCompanion {
}
