/*
 * Feeds the view model's boolean UI state to the setter that enables or disables the next button.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.infoinput

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * [KidInfoInputViewModel.uiState] を収集し、次へボタンの有効・無効を切り替える。
 */
internal class ModelStateCollector(private val fragment: KidInfoInputFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Only the newest state is applied.
        fragment.getViewModel().uiState.collectLatest(NextButtonEnabler(fragment)::invoke)
    }
}
