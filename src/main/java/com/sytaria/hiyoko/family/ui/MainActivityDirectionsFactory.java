/*
 * Has no members; MainActivityDirections keeps a single instance of it as Companion.
 */
package com.sytaria.hiyoko.family.ui;

public final class MainActivityDirectionsFactory {
}
