package com.sytaria.hiyoko.family.ui.news.detail;

public final class NewsDetailFragmentDirections {
    /**
     * Zero here means no mutable state is held by this class.
     */
    public static final int $stable = 0;
    public static final NewsDetailDirectionsCompanion Companion = new NewsDetailDirectionsCompanion();
}
