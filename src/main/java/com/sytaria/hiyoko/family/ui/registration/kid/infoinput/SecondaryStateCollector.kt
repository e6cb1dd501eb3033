/*
 * Each submit error id is shown through FamilyNameErrorSetter, and a null id clears the
 * family-name error.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.infoinput

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * KidInfoInputViewModel.submitErrorState を監視し、エラーメッセージを
 * ファミリーネームのエラー表示に反映する。
 */
internal class SecondaryStateCollector(private val fragment: KidInfoInputFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A newer id cancels any unfinished update.
        fragment.getViewModel().submitErrorState.collectLatest(FamilyNameErrorSetter(fragment)::invoke)
    }
}
