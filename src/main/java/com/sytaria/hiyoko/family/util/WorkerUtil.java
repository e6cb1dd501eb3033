/*
 * Holds only one shared instance, built when the class loads, and a $stable constant of 0.
 */
package com.sytaria.hiyoko.family.util;

public final class WorkerUtil {
    public static final int $stable = 0;

    public static final WorkerUtil INSTANCE;

    static {
        WorkerUtil workerUtil = new WorkerUtil();
        INSTANCE = workerUtil;
    }
}
