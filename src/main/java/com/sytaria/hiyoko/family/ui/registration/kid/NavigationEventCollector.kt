/*
 * Each event from the view model triggers navigation to the kid info screen, and the event's value
 * itself is ignored.
 */
package com.sytaria.hiyoko.family.ui.registration.kid

import kotlinx.coroutines.flow.collectLatest

/**
 * イベント監視クラス
 */
class NavigationEventCollector(
    private val fragment: SchoolRegistrationCodeFragment
)  {
    suspend operator fun invoke() {
        fragment.viewModel.events.collectLatest {
            KidInfoNavigator(fragment)()
        }
    }
}
