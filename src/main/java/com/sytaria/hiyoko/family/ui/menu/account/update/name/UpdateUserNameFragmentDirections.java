/*
 * Exposes a zero $stable constant and one static UpdateUserNameDirectionsCompanion instance named
 * Companion.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.name;

public final class UpdateUserNameFragmentDirections {
    public static final int $stable = 0;
    public static final UpdateUserNameDirectionsCompanion Companion = new UpdateUserNameDirectionsCompanion();
}
