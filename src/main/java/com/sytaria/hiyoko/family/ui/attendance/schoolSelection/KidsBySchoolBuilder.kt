/*
 * Groups kid records by school: each record becomes a plain Kid and is appended to its school's
 * list, and one SchoolWithKids per distinct school is returned.
 */
package com.sytaria.hiyoko.family.ui.attendance.schoolSelection

import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.school.School
import com.sytaria.hiyoko.shared.domain.school.SchoolWithKids
import kotlinx.coroutines.yield

internal class KidsBySchoolBuilder(private val kids: List<KidWithKidIconAndSchool>) {
    suspend operator fun invoke(): List<SchoolWithKids> {
        val schoolKids = mutableMapOf<School, MutableList<Kid>>()

        kids.forEach { kidInfo ->
            yield() // Checks cancellation
            val kid = Kid(
                kidId = kidInfo.kidId,
                kidFamilyId = kidInfo.kidFamilyId,
                name = kidInfo.name,
                kana = kidInfo.kana,
                birthDate = kidInfo.birthDate,
                kidIcon = kidInfo.kidIcon
            )
            // Kids without a school are dropped, and equal School values share one list, so A(S),
            // B(no school), C(S) yields S with [A, C].
            kidInfo.school?.let { school ->
                if (schoolKids.containsKey(school)) {
                    schoolKids[school]?.add(kid)
                } else {
                    schoolKids[school] = mutableListOf(kid)
                }
            }
        }

        // The map keeps insertion order, so schools come out in the order their first kid
        // appeared.
        return schoolKids.map { (key, value) ->
            SchoolWithKids(
                school = key,
                kids = value
            )
        }
    }
}
