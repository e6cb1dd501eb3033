package com.sytaria.hiyoko.family.ui.menu

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.flow.Flow

/** Collects a flow of results: each failure's errors go to [onFailure], each value to [onSuccess]. */
internal suspend fun <T> Flow<Result<T>>.collect(onFailure: (List<AppError>) -> Any?, onSuccess: suspend (T) -> Unit) =
    collect { it.foldSuspend({ errors -> onFailure(errors) }, onSuccess) }

/** The menu entries' tap handler under the name the menu builder uses. */
typealias MenuFragmentActionListener = MenuOptionHandler

/** The menu's event reporter. */
internal fun MenuFragment.getAppSettings() = reporter

internal fun com.sytaria.hiyoko.shared.util.ScreenTracker.trackEvent(name: String, params: Map<String, Any?>) = logEvent(name, params)
