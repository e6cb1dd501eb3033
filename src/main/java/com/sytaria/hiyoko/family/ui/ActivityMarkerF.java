package com.sytaria.hiyoko.family.ui;

/**
 * Injector of its activity.
 */
public interface ActivityMarkerF {
    void injectMainActivity(MainActivity mainActivity);
}
