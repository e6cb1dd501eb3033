package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import com.sytaria.hiyoko.shared.domain.error.AppError
import kotlinx.coroutines.CoroutineScope

/**
 * Ends loading and hands the errors to the screens (errors flow) for KidDataRequestSharedViewModel.handleError.
 */
class HandleErrorCollector(
    private val model: KidDataRequestSharedViewModel,
    private val errorList: List<Any>,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(scope: CoroutineScope) {
        model.isLoading.value = false
        model.errors.emit(errorList as List<AppError>)
    }
}
