/*
 * Holds the constant MAX_DETAIL_ITEM_COUNT, set to 5.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence;

public final class PresenceCombookRvItemMapperKt {
    public static final int MAX_DETAIL_ITEM_COUNT = 5;
}
