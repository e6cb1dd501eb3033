package com.sytaria.hiyoko.family.ui.menu.account.update.name

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The name screen's collectors as launch blocks (the continuation argument is unused), and its text watcher under the name the screen uses.
typealias TextChangedListener = NameTextWatcher

@Suppress("UNUSED_PARAMETER")
internal fun FirstNameLifecycleLauncher(host: Fragment, state: Lifecycle.State, c: Continuation<*>?, f: UpdateUserNameFragment): suspend CoroutineScope.() -> Unit =
    { FirstNameLifecycleLauncher(host, state, f).start() }

@Suppress("UNUSED_PARAMETER")
internal fun LastNameLifecycleLauncher(host: Fragment, state: Lifecycle.State, c: Continuation<*>?, f: UpdateUserNameFragment): suspend CoroutineScope.() -> Unit =
    { LastNameLifecycleLauncher(host, state, f).start() }

@Suppress("UNUSED_PARAMETER")
internal fun UpdateStateLifecycleLauncher(host: Fragment, state: Lifecycle.State, c: Continuation<*>?, f: UpdateUserNameFragment): suspend CoroutineScope.() -> Unit =
    { UpdateStateLifecycleLauncher(host, state, f).start() }

@Suppress("UNUSED_PARAMETER")
internal fun RepeatOnLifecycleBlock(host: Fragment, state: Lifecycle.State, c: Continuation<*>?, f: UpdateUserNameFragment): suspend CoroutineScope.() -> Unit =
    { RepeatOnLifecycleBlock(host, state, f)() }

@Suppress("UNUSED_PARAMETER")
internal fun UpdateResultLifecycleLauncher(host: Fragment, state: Lifecycle.State, c: Continuation<*>?, f: UpdateUserNameFragment): suspend CoroutineScope.() -> Unit =
    { UpdateResultLifecycleLauncher(host, state, f).start() }

/** The screen's view model, as its collectors ask for it. */
internal fun UpdateUserNameFragment.getViewModel() = viewModel

internal fun android.app.Activity.hideKeyboard(view: android.view.View) = _COROUTINE.NavigationHelper.hideKeyboard(this, view)

/** The update request: the user with the new names. */
internal fun UpdateUserRequest(user: com.sytaria.hiyoko.shared.domain.user.User) = com.sytaria.hiyoko.shared.domain.user.UpdateUserParams(user)
