package com.sytaria.hiyoko.family.ui;

/**
 * Marker entry point with no members.
 */
public interface NavigationEntryPointB {
}
