/*
 * Marker type the mall explanation fragment's component is cast to before injection.
 */
package com.sytaria.hiyoko.family.ui.menu.mall;

public interface LookmeMallExplanationFragmentEntryPoint {
}
