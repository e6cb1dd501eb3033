package com.sytaria.hiyoko.family.ui.menu

/** Shows the account's logout state on the menu (progress, and the launcher once logged out). */
class MenuFragmentAccountCollector(private val menuFragment: MenuFragment) {
    suspend operator fun invoke() {
        menuFragment.accountViewModel.logoutUiStateFlow.collect(MenuStateCollector(menuFragment, 2))
    }
}
