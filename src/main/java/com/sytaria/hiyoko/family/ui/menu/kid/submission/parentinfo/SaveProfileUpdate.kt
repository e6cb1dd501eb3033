/*
 * Clears the loading flag and sends the update into navigationEvents; it differs from
 * ResetLoadingAndSaveUpdate only in the channel used.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate

/**
 * ローディング状態を解除し、プロフィールの更新内容を送出する。
 */
internal class SaveProfileUpdate(
    private val viewModel: KidMemoryParentInfoViewModel,
    private val update: KidMemoryDataUpdate
) {
    suspend operator fun invoke() = viewModel.run {
        isLoading.value = false
        navigationEvents.send(update)
    }
}
