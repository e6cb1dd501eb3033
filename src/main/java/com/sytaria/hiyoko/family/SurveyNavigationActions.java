package com.sytaria.hiyoko.family;

/**
 * Empty companion, reached through SurveyNavigationDirections.Companion.
 */
public final class SurveyNavigationActions {
}
