/*
 * Hands every letter-list event from the view model to LetterListFragment.renderLetters, and
 * collectLatest cancels an unfinished render when a newer event arrives.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import kotlinx.coroutines.flow.collectLatest

class LetterListCollector(private val listFragment: LetterListFragment) {
    suspend fun execute() {
        listFragment.viewModel.eventFlow.collectLatest { event ->
            LetterListFragment.renderLetters(listFragment, event)
        }
    }
}
