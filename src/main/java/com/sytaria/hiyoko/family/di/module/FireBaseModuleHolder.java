/*
 * Holds one eagerly created instance and has no other members.
 */
package com.sytaria.hiyoko.family.di.module;

public final class FireBaseModuleHolder {

    public static final FireBaseModuleHolder INSTANCE = new FireBaseModuleHolder();
}
