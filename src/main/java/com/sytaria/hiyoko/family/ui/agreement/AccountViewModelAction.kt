package com.sytaria.hiyoko.family.ui.agreement

import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel

class AccountViewModelAction(
    private val variant: Int,
    private val viewModel: AccountViewModel,
) : () -> Any? {
    override operator fun invoke(): Any {
        when (variant) {
            // Only these variant values reload the families; every other value reloads the account
            // itself.
            8, 10, 12, 14, 18, 24, 26, 28 -> viewModel.reloadFamilies()
            else -> viewModel.reloadAccount()
        }
        return Unit
    }
}
