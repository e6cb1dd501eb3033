/*
 * Hands one PagingData to adapter.submitData and suspends for as long as that call runs.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.paging.PagingData
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventKidBundle

suspend inline fun TimelineFragment.collectPagingData(pagingData: PagingData<TimelineEventKidBundle>) =
    adapter.submitData(pagingData)
