package com.sytaria.hiyoko.family.ui.letter.list

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

class LetterPagingCollector(private val viewModel: LetterListViewModel) :
  FlowCollector<PagingData<Any>> {
  /**
   * Each new page snapshot replaces the previous one in the state.
   */
  override suspend fun emit(value: PagingData<Any>) {
    viewModel.pagingDataState.value = value
  }
}
