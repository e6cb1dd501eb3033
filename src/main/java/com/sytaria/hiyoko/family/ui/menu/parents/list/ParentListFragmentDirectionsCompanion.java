/*
 * Empty final class with no members, used as the Directions companion.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list;

public final class ParentListFragmentDirectionsCompanion {
}
