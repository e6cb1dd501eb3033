/*
 * Exposes a zero $stable constant and one static UpdateUserEmailDirectionsCompanion instance named
 * Companion.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.email;

public final class UpdateUserEmailFragmentDirections {
    public static final int $stable = 0;
    public static final UpdateUserEmailDirectionsCompanion Companion = new UpdateUserEmailDirectionsCompanion();
}
