package com.sytaria.hiyoko.family.ui;

/**
 * Marker interface with no members.
 */
public interface ActivityMarkerG {
}
