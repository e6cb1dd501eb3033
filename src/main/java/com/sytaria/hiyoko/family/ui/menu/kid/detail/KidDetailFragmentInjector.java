package com.sytaria.hiyoko.family.ui.menu.kid.detail;

/**
 * Entry point the component is cast to when the kid detail fragment is injected.
 */
public interface KidDetailFragmentInjector {
}
