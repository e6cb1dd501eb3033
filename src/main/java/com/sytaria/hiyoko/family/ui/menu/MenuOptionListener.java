/*
 * Callback contract through which a chosen menu entry reaches its handler.
 */
package com.sytaria.hiyoko.family.ui.menu;

public interface MenuOptionListener {
    void onOptionSelected(MenuOption menuOption);
}
