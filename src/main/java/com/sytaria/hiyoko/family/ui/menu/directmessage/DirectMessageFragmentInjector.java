package com.sytaria.hiyoko.family.ui.menu.directmessage;

/**
 * Dagger Hilt EntryPoint of the direct message screen; the fragment component implements it.
 */
public interface DirectMessageFragmentInjector {
}
