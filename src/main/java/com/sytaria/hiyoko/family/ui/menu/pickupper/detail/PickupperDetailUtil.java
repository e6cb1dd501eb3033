/*
 * Declares an empty final class that defines no fields or methods.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail;

public final class PickupperDetailUtil {
}
