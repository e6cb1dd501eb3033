package com.sytaria.hiyoko.family.ui;

/**
 * Injector of its activity.
 */
public interface NavigationEntryPointD {
    void injectAuthActivity(AuthActivity authActivity);
}
