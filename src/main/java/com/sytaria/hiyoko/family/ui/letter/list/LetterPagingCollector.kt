/*
 * Writes each PagingData value emitted to it into the view model's pagingDataState, replacing the
 * previous value.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import com.sytaria.hiyoko.shared.domain.letter.LetterWithRecipients

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

class LetterPagingCollector(private val viewModel: LetterListViewModel) :
  FlowCollector<PagingData<LetterWithRecipients>> {
  override suspend fun emit(value: PagingData<LetterWithRecipients>) {
    viewModel.pagingDataState.value = value
  }
}
