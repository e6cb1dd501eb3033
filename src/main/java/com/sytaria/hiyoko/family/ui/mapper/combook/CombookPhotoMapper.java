/*
 * Holds one shared CombookPhotoMapper in INSTANCE; it declares no methods.
 */
package com.sytaria.hiyoko.family.ui.mapper.combook;

public final class CombookPhotoMapper {
    public static final int $stable = 0;
    public static final CombookPhotoMapper INSTANCE = new CombookPhotoMapper();
}
