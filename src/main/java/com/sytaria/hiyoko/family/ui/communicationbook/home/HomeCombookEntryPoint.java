package com.sytaria.hiyoko.family.ui.communicationbook.home;

/**
 * Marker type that the home combook fragment's generated component is cast to before injection.
 */
public interface HomeCombookEntryPoint {}
