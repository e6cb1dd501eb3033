package com.sytaria.hiyoko.shared.data.user

import androidx.room.CoroutinesRoom
import com.sytaria.hiyoko.shared.data.db.*
import com.sytaria.hiyoko.shared.domain.user.User
import com.sytaria.hiyoko.shared.domain.user.UserRelationshipWithKid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The user DAOs' writes and the user read, run through their callables and statements.

suspend fun UserDao.save(user: User) {
    CoroutinesRoom.execute(__db, true, UserWriteCallable(this, user, 1))
}

suspend fun UserDao.saveUser(user: User) = save(user)

suspend fun UserDao.deleteAll() = __db.update(__preparedStmtOfDeleteAllClassroom)

fun UserDao.observeUserWithKids(userId: Long): Flow<User?> =
    __db.observe(arrayOf("User"), "SELECT * FROM User WHERE userId = ?", userId) { c ->
        User(c.long("userId"), c.text("firstName"), c.text("firstNameKana"), c.text("lastName"), c.text("lastNameKana"), c.text("email"),
            c.intOrNull("disable"), c.intOrNull("isActivated"), c.intOrNull("emergency"), c.text("emergencyPhoneNumber"),
            c.text("phoneNumber1"), c.text("phoneNumber2"), c.text("createdAt"), c.text("updatedAt"))
    }.map { it.firstOrNull() }

suspend fun UserRelationshipWithKidDao.save(relationship: UserRelationshipWithKid) {
    CoroutinesRoom.execute(__db, true, UserRelationshipWithKidCallable(this, relationship, 1))
}

suspend fun UserRelationshipWithKidDao.deleteAll() = __db.update(__preparedStmtOfDeleteAll)

// The relationship stored for a related user; [userId] (the kid of the messages) is not a column of the table.
suspend fun UserRelationshipWithKidDao.loadRelationship(userId: Long, relatedUserId: Long?) =
    __db.select("SELECT relationship FROM UserRelationshipWithKid WHERE relationshipUserId = ? LIMIT 1", relatedUserId) {
        Converters.toRelationship(it.text("relationship"))
    }.firstOrNull()
