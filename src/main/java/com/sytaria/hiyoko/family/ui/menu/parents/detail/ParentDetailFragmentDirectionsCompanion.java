/*
 * Empty final class with no members, kept as the Directions companion instance.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.detail;

public final class ParentDetailFragmentDirectionsCompanion {
}
