/*
 * Converts paged DirectMessage data into DmItem data with a new DmItemMapper for each item, so
 * teacher messages are marked read as they are mapped.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import androidx.paging.PagingData
import androidx.paging.map
import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessage

class PagingItemMapper(
    private val viewModel: DirectMessageViewModel
) {

    operator fun invoke(pagingData: PagingData<DirectMessage>): PagingData<DmItem> {
        return pagingData.map { dm ->
            val mapper = DmItemMapper(viewModel)
            mapper(dm)
        }
    }
}
