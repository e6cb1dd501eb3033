/*
 * Provides a single shared instance through INSTANCE, created at class load time.
 */
package com.sytaria.hiyoko.family.ui.mapper.survey;

public final class SurveyItemMapper {
    public static final SurveyItemMapper INSTANCE = new SurveyItemMapper();
}
