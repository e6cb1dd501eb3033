/*
 * Declares no navigation actions. It holds only a stability constant and a companion instance.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.detail;

public final class ParentDetailFragmentDirections {
    public static final int $stable = 0;
    public static final ParentDetailFragmentDirectionsCompanion Companion = new ParentDetailFragmentDirectionsCompanion();
}
