/*
 * Empty final class; LoginFragmentDirections.Companion holds one instance of it.
 */
package com.sytaria.hiyoko.family.ui.login;

public final class LoginFragmentDirectionsCompanion {
}
