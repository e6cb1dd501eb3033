/*
 * Adapts the account view model's logout into a no-argument callback for error handling.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel

internal class LogoutAction(
    private val viewModel: AccountViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.performLogout()
    }
}
