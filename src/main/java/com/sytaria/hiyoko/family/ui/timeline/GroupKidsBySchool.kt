/*
 * Groups kids by school. It copies each entry into a plain Kid and collects those under their
 * school in a LinkedHashMap. Each map entry then becomes one SchoolWithKids.
 */
package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.school.School
import com.sytaria.hiyoko.shared.domain.school.SchoolWithKids
import kotlinx.coroutines.yield

/**
 * 園児の一覧を所属する学校ごとにまとめる。学校が無い園児は含めない。
 */
class GroupKidsBySchool(
    private val kidList: List<KidWithKidIconAndSchool>
) {
    suspend operator fun invoke(): List<SchoolWithKids> {
        // Insertion order keeps schools in first-seen order, and equal School values share one
        // key. For example, kids A(S1), B(S2), C(S1) give [S1:[A, C], S2:[B]].
        val map = java.util.LinkedHashMap<School, MutableList<Kid>>()
        for (kid in kidList) {
            // Lets other coroutines run between kids, and stops the loop if the coroutine is
            // cancelled.
            yield()
            val k = Kid(
                kidId = kid.kidId,
                kidFamilyId = kid.kidFamilyId,
                name = kid.name,
                kana = kid.kana,
                birthDate = kid.birthDate,
                kidIcon = kid.kidIcon
            )
            val s = kid.school
            if (s != null) {
                if (map.containsKey(s)) {
                    map[s]?.add(k)
                } else {
                    map[s] = mutableListOf(k)
                }
            }
        }
        return map.map { SchoolWithKids(it.key, it.value) }
    }
}
