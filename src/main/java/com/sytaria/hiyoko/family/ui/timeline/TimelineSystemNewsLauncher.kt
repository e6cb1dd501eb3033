/*
 * Starts requestSystemNews in viewModelScope without waiting, so the caller returns at once.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

inline fun TimelineSystemNewsViewModel.launchSystemNews() {
    viewModelScope.launch {
        requestSystemNews()
    }
}
