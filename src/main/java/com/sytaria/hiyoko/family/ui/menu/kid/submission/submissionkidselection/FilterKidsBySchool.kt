/*
 * Keeps each kid/flag pair only while the kid's latest classroom at their own school has not
 * passed graduation. If no selection is pending, it selects the first kept kid, then publishes the
 * list to classroomKids.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import com.sytaria.hiyoko.family.ui.menu.kid.submission.id
import com.sytaria.hiyoko.shared.domain.classroom.KidBelongsWithClassroom
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.util.parseLocalDateTime
import java.time.LocalDate

/// 対象となる子どもを設定
fun FilterKidsBySchool(
    kids: List<Pair<KidWithKidIconAndSchool, Boolean>>,
    viewModel: SubmissionKidSelectionViewModel,
    classrooms: List<KidBelongsWithClassroom>
) {
    val kidList = mutableListOf<Pair<KidWithKidIconAndSchool, Boolean>>()
    kids.forEach { kid ->
        // 対象の子どもが所属するクラス一覧を取得
        val belongs = classrooms.filter {
            // A membership counts when the kid ids match and the classroom's school id equals the
            // kid's school id; a null classroom and a null school compare equal here.
            it.belongs.kidId == kid.first.kidId
                    && it.classroom?.classSchoolId == kid.first.school?.id
        }
        // 対象の子どもの所属していたクラスのうち、最新のものを取得
        val latestBelongs = belongs.maxByOrNull { it.classroom?.year ?: -1 }

        // 卒園日がない、または過ぎていなければ対象のリストに入れる
        val graduation = latestBelongs?.belongs?.graduationDate?.let {
            parseLocalDateTime(it)
        }
        // A kid with no matching membership or no graduation date is kept, and so is one whose
        // graduation date is today.
        if (graduation == null || graduation.toLocalDate() >= LocalDate.now()) {
            kidList.add(kid)
        }
    }
    // 保留されている選択肢がなければ自動で最初の子どもを選択する
    val firstKid = kidList.firstOrNull()
    // An existing pending selection is never overwritten; an empty result leaves it unchanged.
    if (firstKid != null && viewModel.pendingSelection.value == null) {
        viewModel.pendingSelection.value = firstKid.first
    }

    viewModel.classroomKids.value = kidList.map {
        Pair(it.first, it.second)
    }
}
