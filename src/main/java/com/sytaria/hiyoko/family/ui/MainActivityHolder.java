/*
 * Keeps a MainActivity fixed at construction; nothing rejects a null one.
 */
package com.sytaria.hiyoko.family.ui;

public final class MainActivityHolder {

    public final MainActivity activity;


    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
