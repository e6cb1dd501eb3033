package com.sytaria.hiyoko.shared.data.combook.school

import androidx.room.CoroutinesRoom
import com.sytaria.hiyoko.shared.data.combook.home.RoomDaoTask
import com.sytaria.hiyoko.shared.data.db.boundQuery
import com.sytaria.hiyoko.shared.domain.combook.school.SchoolCombook

// The kid's school combook of the day as stored, or null.
suspend fun CombookSchoolDao.get(schoolId: Long, kidId: Long, date: String?) = CoroutinesRoom.execute(db, true, null, RoomDaoTask(this, 14,
    boundQuery("SELECT * FROM SchoolCombook WHERE schoolId = ? AND combookKidId = ? AND date = ? LIMIT 1", listOf(schoolId, kidId, date)))) as SchoolCombook?
