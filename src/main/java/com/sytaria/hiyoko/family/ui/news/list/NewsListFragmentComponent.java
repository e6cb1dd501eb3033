/*
 * Declares no members; NewsListFragmentHiltBase casts its injection component to this type.
 */
package com.sytaria.hiyoko.family.ui.news.list;

public interface NewsListFragmentComponent {
}
