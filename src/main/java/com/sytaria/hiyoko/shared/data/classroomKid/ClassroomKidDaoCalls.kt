/*
 * ClassroomKidDao extension calls, each run in a transaction: two reads bind one id into a
 * ClassroomKid query and cast the callable's result to a list of KidBelongsWithClassroom, and
 * insert and delete hand the cross reference to ClassroomKidWriteCallable with an operation code.
 */
package com.sytaria.hiyoko.shared.data.classroomKid

import androidx.room.CoroutinesRoom
import com.sytaria.hiyoko.shared.data.db.boundQuery
import com.sytaria.hiyoko.shared.domain.ClassroomKidCrossRef
import com.sytaria.hiyoko.shared.domain.classroom.KidBelongsWithClassroom

// The classroom-kid DAO's reads and writes, run through its callables.

@Suppress("UNCHECKED_CAST")
private suspend fun ClassroomKidDao.belongs(sql: String, id: Long) = CoroutinesRoom.execute(database, true, null,
    ClassroomKidLoadCallable(this, boundQuery(sql, listOf(id)), 0)) as List<KidBelongsWithClassroom>

suspend fun ClassroomKidDao.loadClassrooms(kidId: Long) = belongs("SELECT * FROM ClassroomKid WHERE kidId = ?", kidId)

suspend fun ClassroomKidDao.loadKids(classroomId: Long) = belongs("SELECT * FROM ClassroomKid WHERE classroomId = ?", classroomId)

suspend fun ClassroomKidDao.insert(crossRef: ClassroomKidCrossRef) {
    // Code 0 here and 1 in delete select the write the callable makes.
    CoroutinesRoom.execute(database, true, ClassroomKidWriteCallable(this, crossRef, 0))
}

suspend fun ClassroomKidDao.delete(crossRef: ClassroomKidCrossRef) {
    CoroutinesRoom.execute(database, true, ClassroomKidWriteCallable(this, crossRef, 1))
}
