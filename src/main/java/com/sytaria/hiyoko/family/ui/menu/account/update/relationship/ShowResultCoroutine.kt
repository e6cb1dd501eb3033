/*
 * Reads one selected family ID, then either shows the failure or passes the ID to
 * updateFamilyUser.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.relationship

import kotlinx.coroutines.flow.first

/**
 * 家族IDを取得して、家族ユーザーの更新を行う
 */
internal suspend fun showResultCoroutine(vm: UpdateUserRelationshipWithKidViewModel) {
    with(vm) {
        // first() suspends until the stream yields a value and stops observing after that one.
        getSelectedFamilyIdUseCase.observe(Unit)
            .first()
            .fold({ f ->
                showError(f)
            }, ::updateFamilyUser)
    }
}
