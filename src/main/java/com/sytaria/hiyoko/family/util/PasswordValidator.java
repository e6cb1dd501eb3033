/*
 * Declares only a public int constant, $stable, set to 0.
 */
package com.sytaria.hiyoko.family.util;

public final class PasswordValidator {

    public static final int $stable = 0;
}
