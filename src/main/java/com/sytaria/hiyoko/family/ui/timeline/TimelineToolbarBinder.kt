/*
 * Fills the toolbar from a state holding a message, a kid and an id. A null state or a message
 * goes to showToolbar; otherwise the kid's name, school name and circular icon are shown. On the
 * first bind it can log one kid selection.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.core.view.isVisible
import coil.load
import coil.transform.CircleCropTransformation
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

/**
 * ツールバーに子どもの名前、園名、アイコンを表示する。
 * メッセージがある場合や状態がない場合は showToolbar に任せる。
 */
internal fun TimelineFragment.bindTimelineToolbar(toolbarState: Triple<String?, KidWithKidIconAndSchool?, Long?>?) {
    if (toolbarState == null) {
        showToolbar(null, null)
        return
    }

    // A message takes priority over kid data. An empty error list in
    // TimelineViewModel.triggerError gives a null message, so that state falls through to the kid
    // branch.
    val message = toolbarState.first
    if (message != null) {
        showToolbar(message, toolbarState.third)
        return
    }

    val kidWithKidIcon = toolbarState.second
    binding.toolbar.run {
        // A null kid, or a kid with no school, shows the unregistered text instead.
        val afterKidName = kidWithKidIcon?.name ?: getString(R.string.error_unregistered)
        val afterSchoolName = kidWithKidIcon?.school?.name ?: getString(R.string.error_unregistered)
        // 初回選択時、表示中の内容から変わった場合のみ子ども選択を記録する
        if (isFirstSelection) {
            // Compares against the text the toolbar shows now. Moving to a different kid logs
            // select_kid with that kid's id; unchanged names, or a null kid, log nothing.
            if ((afterKidName != toolbarTitle.text.toString() || afterSchoolName != toolbarSubtitle.text.toString())
                && kidWithKidIcon != null
            ) {
                analyticsTracker.logEvent(
                    "select_kid",
                    mapOf("kid_id" to kidWithKidIcon.kidId)
                )
            }
            // The flag is cleared even when nothing is logged, so only the first bind can ever
            // log.
            isFirstSelection = false
        }

        toolbarTitle.text = afterKidName
        toolbarTitle.isVisible = true
        toolbarSubtitle.text = afterSchoolName
        toolbarSubtitle.isVisible = true

        toolbarIcon.let { iconIv ->
            iconIv.load(kidWithKidIcon?.kidIcon?.downloadUrl) {
                // アイコン未ロードの場合のデフォルトのキッズアイコン
                placeholder(R.drawable.ic_kid_placeholder)
                error(R.drawable.ic_kid_placeholder)
                // The icon is cut to a circle.
                transformations(CircleCropTransformation())
            }
        }
    }
}
