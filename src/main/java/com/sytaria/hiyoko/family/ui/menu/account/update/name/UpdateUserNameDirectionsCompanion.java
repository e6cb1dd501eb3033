/*
 * Final class with no members; UpdateUserNameFragmentDirections holds one instance as Companion.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name;

public final class UpdateUserNameDirectionsCompanion {
}
