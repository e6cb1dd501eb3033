/*
 * Exposes a zero $stable constant and one static UpdateUserPhoneNumDirectionsCompanion instance
 * named Companion.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber;

public final class UpdateUserPhoneNumFragmentDirections {
    public static final int $stable = 0;
    public static final UpdateUserPhoneNumDirectionsCompanion Companion = new UpdateUserPhoneNumDirectionsCompanion();
}
