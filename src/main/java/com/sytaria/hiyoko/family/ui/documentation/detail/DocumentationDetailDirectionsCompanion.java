/*
 * Empty class; DocumentationDetailFragmentDirections keeps one instance in its static Companion
 * field.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail;

public final class DocumentationDetailDirectionsCompanion {
}
