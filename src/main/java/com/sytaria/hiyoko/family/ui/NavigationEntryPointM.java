/*
 * Lets a component inject InitializeCurrentUserActivity; that activity's base casts its component
 * to this type.
 */
package com.sytaria.hiyoko.family.ui;

/**
 * Injector of its activity.
 */
public interface NavigationEntryPointM {
    void injectInitializeCurrentUserActivity(InitializeCurrentUserActivity initializeCurrentUserActivity);
}
