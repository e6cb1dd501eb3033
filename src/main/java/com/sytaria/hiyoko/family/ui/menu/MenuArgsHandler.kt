package com.sytaria.hiyoko.family.ui.menu

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ui.TabPageArgs
import kotlinx.coroutines.launch

/**
 * A completed account registration takes priority: the stored sign-in is read and any deep link in
 * the same args is ignored.
 */
internal fun MenuFragment.handleMenuArgs(args: TabPageArgs.MenuArgs) {
    if (args.isAccountRegistrationCompleted) {
        val viewModel = menuViewModel
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            LogoutCollector(viewModel)()
        }
        return
    }

    // A null deep link leaves the menu as is.
    args.deepLink?.also {
        val request = NavDeepLinkRequest.Builder
            .fromUri(it)
            .build()
        findNavController().navigate(request)
    }
}
