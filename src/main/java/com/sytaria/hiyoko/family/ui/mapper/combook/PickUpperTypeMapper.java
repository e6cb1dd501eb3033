/*
 * Holds one shared PickUpperTypeMapper in INSTANCE; it declares no methods.
 */
package com.sytaria.hiyoko.family.ui.mapper.combook;

public final class PickUpperTypeMapper {
    public static final int $stable = 0;
    public static final PickUpperTypeMapper INSTANCE = new PickUpperTypeMapper();
}
