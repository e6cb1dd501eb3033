/*
 * Plain two-value enum, REQUEST or UPDATE, with no companion or serializer, unlike the other enums
 * in this package.
 */
package com.sytaria.hiyoko.shared.domain.kidmemory.model;

public enum MemoryDataType {
    REQUEST,
    UPDATE;
}
