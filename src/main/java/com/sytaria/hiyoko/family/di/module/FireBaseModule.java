/*
 * Publishes the single FireBaseModuleHolder instance as the constant Companion.
 */
package com.sytaria.hiyoko.family.di.module;

public interface FireBaseModule {

    public static final FireBaseModuleHolder Companion = FireBaseModuleHolder.INSTANCE;
}
