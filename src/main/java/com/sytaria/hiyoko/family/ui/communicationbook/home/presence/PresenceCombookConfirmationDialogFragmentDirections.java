/*
 * Holds a shared Companion instance of PresenceCombookFactory and declares no navigation actions.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

public final class PresenceCombookConfirmationDialogFragmentDirections {
    public static final int $stable = 0;

    public static final PresenceCombookFactory Companion = new PresenceCombookFactory();
}
