package com.sytaria.hiyoko.family.ui.menu.account.update.relationship

import com.sytaria.hiyoko.family.ui.menu.account.update.relationship.UpdateUserRelationshipWithKidViewModel.UpdateUserRelationshipWithKidUiState
import com.sytaria.hiyoko.family.ui.menu.account.update.relationship.UpdateUserRelationshipWithKidViewModel.UpdateUserRelationshipWithKidUiState.UpdateResult
import com.sytaria.hiyoko.family.ui.vo.Relationship

/**
 * 有効化・無効化のフィルター。
 * * [Relationship] が違うかつローディングでなければ、有効化する
 */
internal fun relationshipStateFilter(
    vm: UpdateUserRelationshipWithKidViewModel,
    r: Relationship,
    s: UpdateUserRelationshipWithKidUiState,
) = vm.relationship != r
        && s !is UpdateResult.Loading
