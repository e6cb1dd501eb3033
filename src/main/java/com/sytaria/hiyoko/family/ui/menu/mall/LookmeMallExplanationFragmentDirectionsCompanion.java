/*
 * Empty companion with no actions or state.
 */
package com.sytaria.hiyoko.family.ui.menu.mall;

public final class LookmeMallExplanationFragmentDirectionsCompanion {
}
