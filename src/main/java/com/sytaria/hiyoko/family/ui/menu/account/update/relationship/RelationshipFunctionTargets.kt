package com.sytaria.hiyoko.family.ui.menu.account.update.relationship

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// MaintenanceFunctionAdapter's relationship selectors: the ui state under the name they use, the update as a launch block.
internal val UpdateUserRelationshipWithKidViewModel._uiState get() = uiState

@Suppress("UNUSED_PARAMETER")
internal fun UpdateRelationshipCoroutine(vm: UpdateUserRelationshipWithKidViewModel, id: Long, c: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { updateRelationshipCoroutine(vm, id) }

/** The errors of a failed update; the action logs out. */
internal fun UpdateUserRelationshipWithKidFragment.showErrorMessages(context: android.content.Context?, view: android.view.View, errors: List<*>, logout: () -> Unit) =
    handleError(context, view, errors.filterIsInstance<com.sytaria.hiyoko.shared.domain.error.AppError>(), logout)
