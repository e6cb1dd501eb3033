package com.sytaria.hiyoko.family.ui.common.kidselection.fragment;

/**
 * Declares an empty final class with no fields, constructors or methods.
 */
public final class KidSelectionFragmentDirectionsCompanion {
}
