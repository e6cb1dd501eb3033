package com.sytaria.hiyoko.family.ui.launcher;

/**
 * Injector of the launcher activity.
 */
public interface LauncherEntryPoint {
    void injectLauncherActivity(LauncherActivity launcherActivity);
}
