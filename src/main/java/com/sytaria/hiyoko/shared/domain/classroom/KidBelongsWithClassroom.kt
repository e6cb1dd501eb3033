package com.sytaria.hiyoko.shared.domain.classroom

import com.sytaria.hiyoko.shared.domain.ClassroomKidCrossRef

/**
 * A kid's classroom membership together with its classroom; the classroom is null when Room finds no
 * matching row.
 */
data class KidBelongsWithClassroom(
    val belongs: ClassroomKidCrossRef,
    val classroom: Classroom?,
)
