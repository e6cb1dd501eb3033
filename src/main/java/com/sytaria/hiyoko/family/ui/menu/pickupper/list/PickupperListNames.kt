/*
 * Gives the pick-up list fragment three starter classes. Each holds the host, the lifecycle state
 * and the list fragment, and on start forwards them to one lifecycle collector and suspends while
 * that collector runs. Aliases below expose the view model's use cases, a Failure's errors and a
 * Pickupper's relationship under the names the collectors read.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

// The list screen's lifecycle-bound collectors, as the fragment starts them.
class PickupperListLifecycleStarter(private val host: Fragment, private val state: Lifecycle.State, private val fragment: PickupperListFragment) {
    /**
     * start returns only when the collector's collect returns, so the caller should launch it in
     * its own coroutine.
     */
    suspend fun start() = LifecycleLaunchListCollector(host, state, fragment).collect()
}

class UiStateLifecycleStarter(private val host: Fragment, private val state: Lifecycle.State, private val fragment: PickupperListFragment) {
    suspend fun start() = LifecycleLaunchErrorCollector(host, state, fragment).collect()
}

class FetchStateLifecycleStarter(private val host: Fragment, private val state: Lifecycle.State, private val fragment: PickupperListFragment) {
    suspend fun start() = LifecycleLaunchProfileCollector(host, state, fragment).collect()
}

/**
 * These aliases only rename existing members; they do not copy or transform anything.
 */
internal val PickupperListViewModel.pickupperListUseCase get() = pickupperListFlowUseCase
internal val PickupperListViewModel.familyIdUseCase get() = getSelectedFamilyIdUseCase
internal val com.sytaria.hiyoko.shared.result.Failure.value get() = errors
internal val com.sytaria.hiyoko.family.ui.vo.combook.Pickupper.relation get() = relationship
