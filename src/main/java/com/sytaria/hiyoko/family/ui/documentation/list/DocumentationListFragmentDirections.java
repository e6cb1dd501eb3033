/*
 * Holds only the $stable constant and one shared DocumentationListDirectionsCompanion instance; it
 * declares no direction methods.
 */
package com.sytaria.hiyoko.family.ui.documentation.list;

public final class DocumentationListFragmentDirections {
    public static final int $stable = 0;

    public static final DocumentationListDirectionsCompanion Companion = new DocumentationListDirectionsCompanion();
}
