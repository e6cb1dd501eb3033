/*
 * Marker interface with no members; DocumentationListFragmentBase casts its component to it before
 * injecting.
 */
package com.sytaria.hiyoko.family.ui.documentation.list;

public interface DocumentationListEntryPoint {
}
