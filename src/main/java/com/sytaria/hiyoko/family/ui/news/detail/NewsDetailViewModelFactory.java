/*
 * Declares an empty interface; NewsDetailHiltFragment casts its injected factory to this type.
 */
package com.sytaria.hiyoko.family.ui.news.detail;

public interface NewsDetailViewModelFactory {
}
