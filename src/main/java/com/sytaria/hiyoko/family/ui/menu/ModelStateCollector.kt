/*
 * Renders each schools state, cancelling an unfinished render when a newer state arrives.
 */
package com.sytaria.hiyoko.family.ui.menu

import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun MenuFragment.collectSchoolsState() {
    menuViewModel.schoolsState.collectLatest { state ->
        renderSchoolsState(state)
    }
}
