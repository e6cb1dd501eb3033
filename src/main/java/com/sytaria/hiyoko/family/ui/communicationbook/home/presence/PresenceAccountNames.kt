package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel

/** The account's logout state, as the submitted screen's collector reads it. */
internal val AccountViewModel.messageState get() = logoutState
