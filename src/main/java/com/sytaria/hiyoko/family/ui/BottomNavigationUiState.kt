/*
 * Records which bottom-navigation tab is selected: each case pairs a NavigationTags value with a
 * menu item id, and Combook and Menu also carry forceBottomNaveSelection.
 */
package com.sytaria.hiyoko.family.ui

import androidx.annotation.IdRes

/**
 * Each subclass overrides navigationTag in its constructor, so the tag is part of its generated
 * equals, hashCode and copy.
 */
sealed class BottomNavigationUiState(open val navigationTag: NavigationTags) {
    data class Timeline(
        override val navigationTag: NavigationTags,
        @IdRes val itemId: Int,
    ) : BottomNavigationUiState(navigationTag)

    data class Calendar(
        override val navigationTag: NavigationTags,
        @IdRes val itemId: Int,
    ) : BottomNavigationUiState(navigationTag)

    data class Combook(
        override val navigationTag: NavigationTags,
        @IdRes val itemId: Int,
        val forceBottomNaveSelection: Boolean,
    ) : BottomNavigationUiState(navigationTag)

    data class Menu(
        override val navigationTag: NavigationTags,
        @IdRes val itemId: Int,
        val forceBottomNaveSelection: Boolean,
    ) : BottomNavigationUiState(navigationTag)
}
