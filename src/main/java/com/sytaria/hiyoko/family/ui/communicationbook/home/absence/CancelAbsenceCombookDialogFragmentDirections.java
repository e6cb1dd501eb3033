/*
 * Holds a shared Companion instance of this package's empty FamilyComponent and declares no
 * navigation actions.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.absence;

public final class CancelAbsenceCombookDialogFragmentDirections {
    public static final int $stable = 0;

    public static final FamilyComponent Companion = new FamilyComponent();
}
