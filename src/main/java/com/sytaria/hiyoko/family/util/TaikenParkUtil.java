/*
 * Holds only one shared instance, built in the static initializer, and a $stable constant of 0.
 */
package com.sytaria.hiyoko.family.util;

public final class TaikenParkUtil {
    public static final int $stable = 0;

    public static final TaikenParkUtil INSTANCE;

    static {
        TaikenParkUtil taikenParkUtil = new TaikenParkUtil();
        INSTANCE = taikenParkUtil;
    }
}
