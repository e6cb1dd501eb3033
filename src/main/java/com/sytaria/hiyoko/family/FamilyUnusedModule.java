/*
 * Declares an empty final class with no fields, methods or annotations.
 */
package com.sytaria.hiyoko.family;

public final class FamilyUnusedModule {
}
