/*
 * Float constants named for the survey list adapter's default margin and padding.
 */
package com.sytaria.hiyoko.family.ui.survey.list;

public final class SurveyListPagingAdapterKt {
    public static final float DEFAULT_MARGIN = 3.0f;
    public static final float DEFAULT_PADDING = 4.0f;
}
