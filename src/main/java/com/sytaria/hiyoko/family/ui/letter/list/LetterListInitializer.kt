/*
 * Takes the first logged-in user ID result emitted and routes it to showError or
 * handleLoggedInUserId.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import kotlinx.coroutines.flow.first

internal class LetterListInitializer(private val viewModel: LetterListViewModel) {
  internal suspend operator fun invoke() {
       viewModel.getLoggedInUserIdUseCase.observe(Unit).first().fold(viewModel::showError,viewModel::handleLoggedInUserId)
  }
}
