/*
 * Empty interface; injectFragment casts the fragment component to this type.
 */
package com.sytaria.hiyoko.family.ui.login;

public interface LoginFragmentEntryPoint {}
