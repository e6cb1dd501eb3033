/*
 * Each time either flow emits, the latest birthday and validation result are paired and passed to
 * one fragment collector.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.infoinput

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

/**
 * 生年月日とそのバリデーション状態を [combine] し、[KidInfoInputCollector] に渡す。
 */
internal class CombinedFieldsCollector(private val fragment: KidInfoInputFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Nothing is emitted until both flows have emitted at least once.
        combine(fragment.viewModel.birthdayState, fragment.viewModel.birthdayValidationState) { birthday, result ->
            birthday to result
        }.collect(KidInfoInputCollector(fragment, 2))
    }
}
