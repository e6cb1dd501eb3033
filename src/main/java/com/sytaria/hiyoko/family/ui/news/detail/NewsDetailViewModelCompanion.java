/*
 * Declares an empty final class; NewsDetailViewModel keeps one shared instance in Companion.
 */
package com.sytaria.hiyoko.family.ui.news.detail;

public final class NewsDetailViewModelCompanion {
}
