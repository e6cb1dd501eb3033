package com.sytaria.hiyoko.family.ui.menu.parents.list

import com.sytaria.hiyoko.shared.domain.user.User

// The list's loaders as the view model starts them, and the user's id under the name it reads.
class LoadSelectedFamilyIdCoroutine(private val viewModel: ParentListViewModel) {
    suspend fun run() = handleResultCollector(viewModel)
}

class LoadUserRelationshipsCoroutine(private val viewModel: ParentListViewModel) {
    suspend fun run() = showResultCollector(viewModel)
}

internal val User.id get() = userId

internal val ParentListViewModel.selectedFamilyIdUseCase get() = getSelectedFamilyIdUseCase
internal val ParentListViewModel.loggedInUserIdUseCase get() = getLoggedInUserIdUseCase
internal val <T> com.sytaria.hiyoko.shared.result.Success<T>.data get() = value
