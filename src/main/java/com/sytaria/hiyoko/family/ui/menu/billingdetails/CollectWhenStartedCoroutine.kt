package com.sytaria.hiyoko.family.ui.menu.billingdetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * StateFlowを監視する処理をFragmentの状態に合わせて実行するコルーチン
 *
 * @param fragment ライフサイクルを監視するFragment
 * @param repeat ライフサイクル状態
 * @param schoolSelectFragment BillingDetailsSchoolSelectFragment
 * @receiver CoroutineScope
 * @return Unit
 */
internal suspend fun CoroutineScope.collectWhenStartedCoroutine(
    fragment: Fragment,
    repeat: Lifecycle.State,
    schoolSelectFragment: BillingDetailsSchoolSelectFragment,
    ) {
    // repeatOnLifecycle cancels the collectors when the view drops below the given state and
    // restarts them when it returns to it, so updates only reach a live view.
    fragment.viewLifecycleOwner.repeatOnLifecycle(repeat) {
        // The collectors run in the scope that repeatOnLifecycle provides, not the receiver scope,
        // so they share its cancellation.
        observeFlowsCoroutine(schoolSelectFragment)
    }
}
