/*
 * Stateless empty class; KidListFragmentDirections holds one instance in its Companion field.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.list;

public final class KidListDirectionsCompanion {
}
