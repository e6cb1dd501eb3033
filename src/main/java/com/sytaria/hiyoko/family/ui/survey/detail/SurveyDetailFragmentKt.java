/*
 * Holds two float layout constants, a padding of 4 and a margin of 3.
 */
package com.sytaria.hiyoko.family.ui.survey.detail;

public final class SurveyDetailFragmentKt {
    public static final float DEFAULT_PADDING = 4.0F;
    public static final float DEFAULT_MARGIN = 3.0F;
}
