package com.sytaria.hiyoko.family;

/**
 * Empty companion, reached through TimelineNavigationDirections.Companion.
 */
public final class TimelineNavigationActions {
}
