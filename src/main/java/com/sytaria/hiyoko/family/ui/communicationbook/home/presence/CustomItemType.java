/*
 * Five custom item kinds, CUSTOM_1 through CUSTOM_5, with no fields or behavior.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

public enum CustomItemType {
    CUSTOM_1,
    CUSTOM_2,
    CUSTOM_3,
    CUSTOM_4,
    CUSTOM_5;

    CustomItemType() {
    }
}
