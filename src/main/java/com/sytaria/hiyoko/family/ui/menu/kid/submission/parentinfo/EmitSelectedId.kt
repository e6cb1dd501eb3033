/*
 * Writes the chosen account ID into the view model's selectedMemberId and changes nothing else.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

/**
 * 選択されたアカウント ID を ViewModel 経由で伝播する。
 */
internal class EmitSelectedId(
    private val viewModel: KidMemoryParentInfoViewModel
) {
    suspend operator fun invoke(accountId: Long) = viewModel.run {
        selectedMemberId.value = accountId
    }
}
