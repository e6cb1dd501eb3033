/*
 * Passes one account effect, together with the fragment's context, root view and logout action, to
 * the fragment's handleAccountEffects.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

/**
 * 受け取った内容を画面に反映する（ログアウト処理を渡す）
 */
internal fun bindSettingsList(
    fragment: PresenceCombookInitialSettingsFragment,
    items: Any
) {
    // binding!! requires the view to exist, which the view-lifecycle collectors arrange; a
    // non-null context of another type makes the cast throw.
    fragment.handleAccountEffects(
        fragment.context as dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper?,
        fragment.binding!!.root,
        items,
        fragment.accountViewModel::performLogout
    )
}
