/*
 * Streams paged letters for one kid's school into the view model. Each letter is wrapped with its
 * recipients, and the stream is cached in the view-model scope before it is collected.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.sytaria.hiyoko.shared.domain.letter.LetterWithRecipients
import kotlinx.coroutines.flow.map
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.letter.LetterPagingParams
import kotlinx.coroutines.flow.collectLatest

internal class LetterPagingLoader(
  private val viewModel: LetterListViewModel,
  private val kid: KidWithKidIconAndSchool,
) {
  suspend operator fun invoke() {
    // Throws if kid.school is null; collectLatest suspends until the flow ends or its job is
    // cancelled.
    viewModel.letterListUseCase.createFlow(
        LetterPagingParams(kid.school!!.id,
                           kid.kidId,
                           viewModel.selectedKidIdState.value)
    ).map { page -> page.map { LetterWithRecipients(it, it.recipients) } }.cachedIn(viewModel.viewModelScope).collectLatest(LetterPagingCollector(viewModel)::emit)
  }
}
