package com.sytaria.hiyoko.family.ui;

/**
 * Empty placeholder holder.
 */
public final class EmptyNavigationHolder {
}
