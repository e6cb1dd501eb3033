/*
 * Empty class; DocumentationListFragmentDirections keeps one instance in its static Companion
 * field.
 */
package com.sytaria.hiyoko.family.ui.documentation.list;

public final class DocumentationListDirectionsCompanion {
}
