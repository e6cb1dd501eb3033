package com.sytaria.hiyoko.family.ui.timeline

import androidx.paging.PagingData

suspend inline fun TimelineFragment.collectPagingData(pagingData: PagingData<Any>) =
    adapter.submitData(pagingData)
