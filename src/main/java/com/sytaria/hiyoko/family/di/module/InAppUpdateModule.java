/*
 * Has only an eagerly created INSTANCE and a $stable constant of zero.
 */
package com.sytaria.hiyoko.family.di.module;

public final class InAppUpdateModule {
    public static final int $stable = 0;
    public static final InAppUpdateModule INSTANCE = new InAppUpdateModule();
}
