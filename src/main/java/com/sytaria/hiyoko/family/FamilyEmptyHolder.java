/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.sytaria.hiyoko.family;

public final class FamilyEmptyHolder {
}
