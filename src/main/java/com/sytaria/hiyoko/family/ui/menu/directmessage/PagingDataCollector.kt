/*
 * Passes each PagingData of DmItem to the fragment's paging adapter. submitData suspends until a
 * newer PagingData replaces it.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import androidx.paging.PagingData

class PagingDataCollector(
    private val fragment: DirectMessageFragment
) {

    suspend operator fun invoke(pagingData: PagingData<DmItem>) {
        fragment.pagingAdapter.submitData(pagingData)
    }
}
