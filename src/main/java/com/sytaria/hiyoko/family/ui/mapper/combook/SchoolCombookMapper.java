/*
 * Holds one shared SchoolCombookMapper in INSTANCE; it declares no methods.
 */
package com.sytaria.hiyoko.family.ui.mapper.combook;

public final class SchoolCombookMapper {
    public static final int $stable = 0;
    public static final SchoolCombookMapper INSTANCE = new SchoolCombookMapper();
}
