/*
 * Writes kids received in a list response into the local database. syncKids handles each kid in
 * turn through syncKidClassrooms. That call saves the kid, links the kid to its schools and stores
 * its avatar. For each classroom link it then removes stored links to a different classroom of the
 * same school and year before upserting the classroom and inserting the new link.
 */
package com.sytaria.hiyoko.shared.data.common

import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.data.kid.KidListResponse
import com.sytaria.hiyoko.shared.domain.SchoolKidCrossRef
import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.data.classroom.delete
import com.sytaria.hiyoko.shared.data.classroom.upsert
import com.sytaria.hiyoko.shared.data.classroomKid.delete
import com.sytaria.hiyoko.shared.data.classroomKid.insert
import com.sytaria.hiyoko.shared.data.classroomKid.loadClassrooms
import com.sytaria.hiyoko.shared.data.classroomKid.loadKids
import com.sytaria.hiyoko.shared.data.kid.insert
import com.sytaria.hiyoko.shared.data.kid.saveKid
import com.sytaria.hiyoko.shared.data.kid.insertAvatar

class KidSyncRepository(
    private val database: AppDatabase
) {

    suspend fun syncKidClassrooms(kid: Kid) {

        // Updated in place: a replace would delete the kid first and with it (cascade) its home combooks.
        database.kidDao().saveKid(kid)

        // School and cross-reference rows are only inserted, so schools the kid no longer lists
        // keep their existing links.
        for (school in kid.schoolList) {
            database.schoolDao().insert(school)
            database.schoolKidDao().insert(SchoolKidCrossRef(school.schoolId, kid.kidId))
        }

        // A kid without an icon leaves any stored avatar untouched.
        val avatar = kid.kidIcon
        if (avatar != null) {
            database.kidIconDao().insertAvatar(avatar)
        }

        // A link with a null classroom is skipped entirely, so nothing is removed or inserted for
        // it.
        for (join in kid.classroomKidList) {

            val newClassroom = join.classroom ?: continue

            // Read again for each new classroom, so it reflects links deleted or inserted earlier
            // in this loop.
            val existingLinks = database.classroomKidDao()
                .loadClassrooms(kid.kidId)

            for (existing in existingLinks) {

                val oldClassroom = existing.classroom ?: continue

                // For example, a stored link to classroom 5 and a new classroom 7, both of school
                // 1 and the same year, drop the old link; a different year keeps it.
                val sameYear = oldClassroom.year == newClassroom.year
                val sameClass =
                    oldClassroom.classroomId == newClassroom.classroomId
                val sameSchool =
                    oldClassroom.classSchoolId == newClassroom.classSchoolId

                // Another classroom of the same school and year replaces the old link.
                if (sameSchool && sameYear && !sameClass) {

                    database.classroomKidDao().delete(existing.belongs)

                    val otherKids = database.classroomKidDao()
                        .loadKids(existing.belongs.classroomId)
                        .filter { it.belongs.kidId != kid.kidId }

                    // Drop the old classroom once no other kid belongs to it.
                    if (otherKids.isEmpty()) {
                        database.classroomDao().delete(oldClassroom)
                    }
                }
            }

            database.classroomDao().upsert(newClassroom)
            database.classroomKidDao().insert(join)
        }
    }

    suspend fun syncKids(data: KidListResponse) {
        for (kid in data.kidsList) {
            syncKidClassrooms(kid)
        }
    }
}
