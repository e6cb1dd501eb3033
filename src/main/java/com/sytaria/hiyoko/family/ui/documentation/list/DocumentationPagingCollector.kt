/*
 * Builds the documentation paging flow for one kid and pushes each PagingData into the view model.
 * Each item is wrapped with its recipients, the flow is cached in the view model's scope, and
 * every emission goes to PagingDataSubmitter.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationListParams
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationWithRecipients
import kotlinx.coroutines.flow.map
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.flow.collectLatest

class DocumentationPagingCollector(
    private val viewModel: DocumentationListViewModel,
    private val kid: KidWithKidIconAndSchool
) {
    suspend operator fun invoke() {
        // Throws if kid.school is null; the third parameter is the view model's current kidIdState
        // value, read once per call.
        viewModel.documentationListUseCase.createFlow(
            DocumentationListParams(
                kid.school!!.id,
                kid.kidId,
                viewModel.kidIdState.value.toLong()
            )
        )
            .map { page -> page.map { DocumentationWithRecipients(it, it.recipients) } }
            .cachedIn(viewModel.viewModelScope)
            .collectLatest {
                PagingDataSubmitter(viewModel).invoke(it)
            }
    }
}
