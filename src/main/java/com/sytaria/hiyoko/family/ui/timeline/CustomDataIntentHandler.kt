/*
 * Consumes a non-empty "custom_data" extra once: it launches SendTimelineNotification in the view
 * model scope, then blanks the extra so later calls skip it.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun CustomDataIntentHandler(fragment: TimelineFragment){
    val customData = fragment.activity?.intent?.getStringExtra("custom_data")
    if (!customData.isNullOrEmpty()) {
        val viewModel = fragment.timelineViewModel()
        viewModel.viewModelScope.launch {
            SendTimelineNotification(customData, viewModel)()
        }
        fragment.activity?.intent?.putExtra("custom_data", "")
    }
}
