package com.sytaria.hiyoko.family.ui.news.detail;

/**
 * News Detail Dagger Hilt EntryPoint.
 */
public interface NewsDetailEntryPoint {
}
