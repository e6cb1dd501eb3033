/*
 * Declares no actions. It holds only a stability constant and a companion instance.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list;

public final class ParentListFragmentDirections {
    public static final int $stable = 0;
    public static final ParentListFragmentDirectionsCompanion Companion = new ParentListFragmentDirectionsCompanion();
}
