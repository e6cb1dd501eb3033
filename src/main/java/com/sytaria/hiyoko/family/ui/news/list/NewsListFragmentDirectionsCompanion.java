/*
 * An empty final class whose single shared instance is NewsListFragmentDirections.Companion.
 */
package com.sytaria.hiyoko.family.ui.news.list;

public final class NewsListFragmentDirectionsCompanion {
}
