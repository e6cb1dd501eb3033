/*
 * Exposes a single shared instance, built when the class loads, via INSTANCE.
 */
package com.sytaria.hiyoko.family.ui.mapper.submission;

public final class KidMemoryDataTypeMapper {
    public static final KidMemoryDataTypeMapper INSTANCE = new KidMemoryDataTypeMapper();
}
