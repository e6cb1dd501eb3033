/*
 * Holds one shared PunchTypeMapper in INSTANCE; it declares no methods.
 */
package com.sytaria.hiyoko.family.ui.mapper.attendance;

public final class PunchTypeMapper {
    public static final int $stable = 0;
    public static final PunchTypeMapper INSTANCE = new PunchTypeMapper();
}
