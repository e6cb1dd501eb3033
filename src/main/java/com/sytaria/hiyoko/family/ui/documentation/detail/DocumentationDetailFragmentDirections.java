package com.sytaria.hiyoko.family.ui.documentation.detail;

/**
 * Holds the navigation companion for the detail screen.
 */
public final class DocumentationDetailFragmentDirections {
    public static final int $stable = 0;

    public static final DocumentationDetailDirectionsCompanion Companion = new DocumentationDetailDirectionsCompanion();
}
