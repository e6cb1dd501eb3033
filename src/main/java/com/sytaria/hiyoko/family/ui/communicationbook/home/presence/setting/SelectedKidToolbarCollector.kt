/*
 * Fills the selected-kid toolbar from each emitted kid: a circle-cropped icon loaded with Coil,
 * plus the kid's name and school name.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import coil.load
import coil.transform.CircleCropTransformation
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.flow.FlowCollector

class SelectedKidToolbarCollector(
    private val fragment: PresenceCombookInitialSettingsFragment
) : FlowCollector<KidWithKidIconAndSchool?> {
    override suspend fun emit(value: KidWithKidIconAndSchool?) {
        // Requires the fragment's binding to be set for as long as values arrive; the !! throws
        // otherwise.
        fragment.binding!!.includedToolbarSelectedKid.apply {
            // Coilを使用してImageViewにアイコンを読み込む
            toolbarIcon.load(value?.kidIcon?.downloadUrl) {
                placeholder(R.drawable.ic_kid_placeholder) // 読み込み中のプレースホルダー
                error(R.drawable.ic_kid_placeholder)     // エラー時の画像
                transformations(CircleCropTransformation())   // 画像を丸くクロップ
            }
            toolbarTitle.text = value?.name
            toolbarSubtitle.text = value?.school?.name
        }
    }

    /**
     * Delegates to emit so the toolbar can be updated directly, without a flow.
     */
    suspend fun collect(value: KidWithKidIconAndSchool?) = emit(value)
}
