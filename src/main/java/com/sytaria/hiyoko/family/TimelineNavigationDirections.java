/*
 * Exposes one shared TimelineNavigationActions instance as Companion, plus $stable set to 0.
 */
package com.sytaria.hiyoko.family;

public final class TimelineNavigationDirections {

    public static final int $stable = 0;
    public static final TimelineNavigationActions Companion = new TimelineNavigationActions();
}
