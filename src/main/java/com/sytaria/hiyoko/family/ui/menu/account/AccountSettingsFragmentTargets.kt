/*
 * Adapts AccountSettingsFragment's lifecycle collectors, password reset and error display to the
 * names and argument lists the fragment calls. Each collector extension builds its collector with
 * the given state and the fragment passed twice, then suspends until run ends. bindError narrows
 * the untyped error list to AppError before showing it.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import com.sytaria.hiyoko.shared.domain.error.AppError

// What AccountSettingsFragment calls under these names.
typealias BackStackEntryObserver = AccountSettingsLogoutObserver

@Suppress("UNUSED_PARAMETER")
fun AccountViewModel.resetPassword(context: Context) = resetPassword()

internal suspend fun AccountSettingsFragment.accountStateLifecycleCollector(state: Lifecycle.State) =
    AccountLifecycleCollector(this, state, this).run()

internal suspend fun AccountSettingsFragment.uiStateLifecycleCollector(state: Lifecycle.State) =
    UiStateLifecycleCollector(this, state, this).run()

internal suspend fun AccountSettingsFragment.repeatOnLifecycleLauncher(state: Lifecycle.State) =
    LifecycleRepeatLauncher(state, this)

internal suspend fun AccountSettingsFragment.logoutLifecycleCollector(state: Lifecycle.State) =
    LogoutLifecycleCollector(this, state, this).run()

/**
 * Passes the state through, with this fragment as the second argument.
 */
internal suspend fun AccountSettingsFragment.singleEventCollectCoroutine(state: Lifecycle.State) =
    collectWhileStarted(state, this)

/** The errors shown on the account settings: retry logs out, dismiss refreshes the access token. */
internal fun AccountSettingsFragment.bindError(
    context: Context,
    container: View,
    errors: List<*>,
    retryAction: () -> Unit,
    dismissAction: () -> Unit,
) = handleError(context, container, errors.filterIsInstance<AppError>(), retryAction, dismissAction)
