/*
 * Holds a shared Companion instance of PresenceCombookNavHostModule and declares no navigation
 * actions.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

public final class PresenceCombookSaveInitialValuesDialogFragmentDirections {
    public static final int $stable = 0;

    public static final PresenceCombookNavHostModule Companion = new PresenceCombookNavHostModule();
}
