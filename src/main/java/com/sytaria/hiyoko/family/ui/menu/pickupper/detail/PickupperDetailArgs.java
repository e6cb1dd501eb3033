/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail;

public final class PickupperDetailArgs {
}
