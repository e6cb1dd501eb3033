/*
 * Gives the account screens' helpers the names their callers use. Instance extensions forward to
 * companion functions that take the fragment as an argument, use-case getters are renamed, and
 * small classes wrap each fragment's collector function in run() so launchers can start them.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import com.sytaria.hiyoko.shared.domain.user.FamilyUserRefreshParams

// The account screens' helpers under the names their callers use.
fun AccountSettingsFragment.setLoading(show: Boolean) = AccountSettingsFragment.setLoading(this, show)

/**
 * Passes this fragment as the first argument to the companion function; handleErrors below makes
 * the same call under another name.
 */
fun AccountSettingsFragment.bindAccountList(errors: List<*>) = AccountSettingsFragment.bindAccountList(this, errors)

internal suspend fun FamilyLoader(viewModel: AccountViewModel) = viewModel.loadFamilies()

/**
 * Builds a fresh collector on each call and suspends until its run returns.
 */
internal suspend fun AccountSettingsFragment.logoutStateCollector() = LogoutStateCollector(this).run()

val AccountViewModel.selectedFamilyIdUseCase get() = getSelectedFamilyIdUseCase
val AccountViewModel.loggedInUserIdUseCase get() = getLoggedInUserIdUseCase
val AccountViewModel.usersListFlowUseCase get() = getUsersListFlowUseCase

/**
 * Passes familyId first and userId second to the domain constructor, the reverse of this
 * function's order: (7, 3, true) passes 3, 7, true.
 */
internal fun FamilyUserRefreshParams(userId: Long, familyId: Long, refresh: Boolean) =
    com.sytaria.hiyoko.shared.domain.user.FamilyUserRefreshParams(familyId, userId, refresh)

/** The withdrawal and account screens' collectors, as their launchers start them. */
class WithdrawalFlowCollector(private val fragment: WithdrawalFragment) {
    // fragment.WithdrawalFlowCollector() resolves to a function with a WithdrawalFragment
    // receiver, not to this class's constructor, which takes the fragment as an argument.
    suspend fun run() = fragment.WithdrawalFlowCollector()
}

class WithdrawalStateCollector2(private val fragment: WithdrawalFragment) {
    suspend fun run() = fragment.WithdrawalStateCollector2()
}

class AccountSettingsFlowCollector(private val fragment: AccountSettingsFragment) {
    suspend fun run() = fragment.AccountSettingsFlowCollector()
}

internal val AccountViewModel.logoutUiState get() = logoutUiStateFlow

internal fun AccountSettingsFragment.handleErrors(errors: List<*>) = AccountSettingsFragment.bindAccountList(this, errors)

/** The garden sign-in request, as the parent list's invite button starts it. */
class RequestGardenAuthCoroutine(private val viewModel: AccountViewModel) {
    // Calls the lowercase top-level function with the stored view model and suspends until it
    // returns.
    suspend fun run() = requestGardenAuthCoroutine(viewModel)
}
