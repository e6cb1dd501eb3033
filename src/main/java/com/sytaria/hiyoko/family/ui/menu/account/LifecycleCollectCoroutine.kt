package com.sytaria.hiyoko.family.ui.menu.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// ビューのライフサイクルが指定の状態以上の間、収集処理を起動する
internal suspend fun Fragment.collectWhileStarted(
    state: Lifecycle.State,
    accountSettingsFragment: AccountSettingsFragment
) = viewLifecycleOwner.repeatOnLifecycle(state) { launchLogoutStateCollector(accountSettingsFragment) }
