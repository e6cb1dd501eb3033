/*
 * Holds only one shared instance, created in the static initializer when the class loads, plus a
 * $stable constant of 0.
 */
package com.sytaria.hiyoko.family.util;

public final class HealthExaminationUtils {

    public static final HealthExaminationUtils INSTANCE;
    public static final int $stable = 0;

    static {
        HealthExaminationUtils healthExaminationUtils = new HealthExaminationUtils();
        INSTANCE = healthExaminationUtils;
    }
}
