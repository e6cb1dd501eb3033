package com.sytaria.hiyoko.family.ui.documentation.list

import androidx.paging.PagingData

class PagingDataSubmitter(
    private val viewModel: DocumentationListViewModel
) {
    /**
     * Assigning the same PagingData again does not make the state emit a second time.
     */
    suspend operator fun invoke(pagingData: PagingData<Documentation>) {
        viewModel.pagingDataState.value = pagingData
    }
}
