/*
 * Marker interface with no members; DocumentationDetailFragmentBase casts its component to it
 * before injecting two fields.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail;

public interface DocumentationDetailEntryPoint {
}
