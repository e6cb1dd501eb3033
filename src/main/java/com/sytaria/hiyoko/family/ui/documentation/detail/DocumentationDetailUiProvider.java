/*
 * Declares only the constant $stable, set to 8, and no other members.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail;

public final class DocumentationDetailUiProvider {
    public static final int $stable = 8;
}
