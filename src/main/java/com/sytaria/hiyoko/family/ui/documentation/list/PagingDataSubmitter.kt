/*
 * Publishes each PagingData by replacing pagingDataState's value in the view model;
 * DocumentationPagingCollector calls it for every emission.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import androidx.paging.PagingData
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationWithRecipients

class PagingDataSubmitter(
    private val viewModel: DocumentationListViewModel
) {
    suspend operator fun invoke(pagingData: PagingData<DocumentationWithRecipients>) {
        viewModel.pagingDataState.value = pagingData
    }
}
