/*
 * Declares an empty final class; NewsDetailFragmentDirections keeps one shared instance in
 * Companion.
 */
package com.sytaria.hiyoko.family.ui.news.detail;

public final class NewsDetailDirectionsCompanion {
}
