package com.sytaria.hiyoko.family.ui.menu.account.update.email

/** The screen's view model, as its collectors ask for it. */
internal fun UpdateUserEmailFragment.getViewModel() = viewModel
