/*
 * Holds one shared MainActivityDirectionsFactory as Companion, and a $stable constant of zero.
 */
package com.sytaria.hiyoko.family.ui;

public final class MainActivityDirections {
    public static final int $stable = 0;
    public static final MainActivityDirectionsFactory Companion = new MainActivityDirectionsFactory();
}
