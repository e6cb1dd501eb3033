package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

/**
 * Navigation holder for the presence fragment.
 */
public final class PresenceCombookFragmentDirections {
    public static final int $stable = 0;

    public static final PresenceCombookFragmentModule Companion = new PresenceCombookFragmentModule();
}
