/*
 * Exposes one shared SurveyNavigationActions instance as Companion, plus $stable set to 0.
 */
package com.sytaria.hiyoko.family;

public final class SurveyNavigationDirections {

    public static final int $stable = 0;
    public static final SurveyNavigationActions Companion = new SurveyNavigationActions();
}
