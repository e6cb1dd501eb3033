/*
 * Routes the view model's first-name error ids to the setter that shows them.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.infoinput

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * [KidInfoInputViewModel.nameErrorState] を収集し、名の入力フィールドのエラー表示を更新する。
 */
internal class FieldErrorCollector(private val fragment: KidInfoInputFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A newer id cancels any unfinished update.
        fragment.getViewModel().nameErrorState.collectLatest(FirstNameErrorSetter(fragment)::invoke)
    }
}
