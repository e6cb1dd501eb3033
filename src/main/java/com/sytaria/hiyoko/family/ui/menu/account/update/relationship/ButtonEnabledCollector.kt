/*
 * Sets the change button's enabled flag to the given Boolean; binding must be non-null.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.relationship

/**
 * ボタンの有効化・無効化のフローコレクター
 */
internal suspend fun buttonEnabledCollector(
    r: UpdateUserRelationshipWithKidFragment,
    s: Boolean,
) {
    r.binding!!.btnChange.isEnabled = s
}
