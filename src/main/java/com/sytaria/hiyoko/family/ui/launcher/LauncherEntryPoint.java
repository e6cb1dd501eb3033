package com.sytaria.hiyoko.family.ui.launcher;

/**
 * Marker entry point with no members for the launcher.
 */
public interface LauncherEntryPoint {
}
