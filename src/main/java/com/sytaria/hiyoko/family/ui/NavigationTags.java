/*
 * Names four navigation destinations; ordinals follow declaration order, from TIMELINE at zero to
 * MENU at three.
 */
package com.sytaria.hiyoko.family.ui;

public enum NavigationTags {
    TIMELINE,
    COMBOOK,
    CALENDAR,
    MENU;

}
