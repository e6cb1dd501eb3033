package com.sytaria.hiyoko.shared.data.classroom

import androidx.room.CoroutinesRoom
import com.sytaria.hiyoko.shared.domain.classroom.Classroom

// The classroom DAO's writes, run through ClassroomTransaction: 0 update, 1 insert, 2 insert if
// new, 3 delete.

private suspend fun ClassroomDao.run(classroom: Classroom, operation: Int) =
    CoroutinesRoom.execute(database, true, ClassroomTransaction(this, classroom, operation))

suspend fun ClassroomDao.insert(classroom: Classroom) { run(classroom, 1) }

suspend fun ClassroomDao.delete(classroom: Classroom) { run(classroom, 3) }

suspend fun ClassroomDao.upsert(classroom: Classroom) {
    if (run(classroom, 2) == -1L) run(classroom, 0)
}
