/*
 * Holds a shared Companion instance of this package's empty BaseFragment2 and declares no
 * navigation actions.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence;

public final class AbsenceCombookConfirmationDialogFragmentDirections {
    public static final int $stable = 0;

    public static final BaseFragment2 Companion = new BaseFragment2();
}
