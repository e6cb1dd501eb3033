package com.sytaria.hiyoko.family.ui.common.familyselection;

/**
 * Declares an empty final class with no fields, constructors or methods.
 */
public final class FamilySelectionModule {
}
