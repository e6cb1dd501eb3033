/*
 * Defines two float constants: a default margin of 3.0 and a default padding of 4.0.
 */
package com.sytaria.hiyoko.family.ui.documentation.list;

public final class DocumentationListPagingAdapterKt {
    public static final float DEFAULT_MARGIN = 3.0f;
    public static final float DEFAULT_PADDING = 4.0f;
}
