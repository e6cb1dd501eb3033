/*
 * Clears the view model's loading flag first, then emits the given family list through
 * familyMembers, both within one suspending call.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKidAndUserDetail

/**
 * ローディング状態を解除し、家族情報一覧を SharedFlow に流す。
 */
internal class EmitFamilyMembers(
    private val viewModel: KidMemoryParentInfoViewModel,
    private val items: List<UserRelationshipWithKidAndUserDetail>
) {
    suspend operator fun invoke() = viewModel.run {
        isLoading.value = false
        familyMembers.emit(items)
    }
}
