/*
 * Holds one Companion instance, created when the class is initialized, and declares no navigation
 * actions of its own.
 */
package com.sytaria.hiyoko.family.ui.news.list;

public final class NewsListFragmentDirections {
    public static final int $stable = 0;
    public static final NewsListFragmentDirectionsCompanion Companion = new NewsListFragmentDirectionsCompanion();
}
