/*
 * Holds the companion for the mall explanation screen's directions; no actions are declared.
 */
package com.sytaria.hiyoko.family.ui.menu.mall;

public final class LookmeMallExplanationFragmentDirections {
    public static final int $stable = 0;
    public static final LookmeMallExplanationFragmentDirectionsCompanion Companion = new LookmeMallExplanationFragmentDirectionsCompanion();
}
